/*
 * README example: loads a templates directory into a data pack and makes one operator from it.
 */
import ru.dordania.datapack.domains.operator.Operator;
import ru.dordania.datapack.services.impl.AbstractDomainFactory;
import ru.dordania.datapack.services.impl.DataPack;

/**
 * Run with the templates directory path as the only argument; args[0] throws
 * ArrayIndexOutOfBoundsException when none is given.
 */
public class MakeOperator {

    public static void main(String[] args) {
        // The empty braces make an anonymous subclass of DataPack, the same way the tests build
        // one.
        DataPack dataPack = new DataPack(args[0]) {};
        AbstractDomainFactory factory = new AbstractDomainFactory(dataPack) {};

        // Draws an operator of fraction 1 into a fresh Operator, passing null for the generation
        // settings.
        Operator operator = factory.initOperator(new Operator(), dataPack.getOperatorPack().getFraction(1), null);

        // iterator().next() throws NoSuchElementException if the operator was given no class id.
        System.out.println(operator.getName()
                + ", class " + dataPack.getOperatorPack().getClass(operator.getClassIds().iterator().next()).getDescriptor()
                + ", rarity " + dataPack.getOperatorPack().getRarity(operator.getRarityId()).getDescriptor()
                + ", strength " + operator.getStrength()
                + ", avatar " + operator.getAvatarName()
                + ", traits " + operator.getTraits()
                + ", head kits " + operator.getHeadKitIdList());
    }
}
