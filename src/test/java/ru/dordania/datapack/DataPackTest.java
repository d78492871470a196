/*
 * Checks that loading the shared templates directory fills every pack and the base variables, and
 * that a missing directory fails the load.
 */
package ru.dordania.datapack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import ru.dordania.datapack.domains.BaseVariable;
import ru.dordania.datapack.services.impl.DataPack;

class DataPackTest {

    /**
     * A relative path, resolved against the working directory of the test run; other test classes
     * reuse it.
     */
    static final String TEMPLATES = "stubs/X-TacticsServiceData/resources/templates";

    @Test
    void loadsAllPacksAndBaseVariables() {
        DataPack dataPack = new DataPack(TEMPLATES) {};

        assertNotNull(dataPack.getOperatorPack());
        assertNotNull(dataPack.getItemPack());
        assertNotNull(dataPack.getCommonPack());
        assertNotNull(dataPack.getAchievementPack());
        assertNotNull(dataPack.getShopPack());
        assertNotNull(dataPack.getContractPack());
        assertNotNull(dataPack.getNpcPack());
        assertNotNull(dataPack.getBasePack());
        assertNotNull(dataPack.getBPPack());

        // Read statically through the enum constant once the pack has been built.
        assertEquals(10000, BaseVariable.HEAL_TIME.getInt());
        // A multiplier of 1.0 must give back the default value unchanged.
        assertEquals(BaseVariable.MC_HP.getDefaultValue(), BaseVariable.MC_HP.applyMultiple(1.0));
    }

    @Test
    void missingDirectoryFails() {
        RuntimeException error = assertThrows(RuntimeException.class, () -> new DataPack("no/such/templates") {});
        // Any RuntimeException passes the first check, so the test rests on how the message ends.
        assertTrue(error.getMessage().endsWith("dir not found"), error.getMessage());
    }
}
