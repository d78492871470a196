/*
 * Pairs a contract pack id and a contract id with a double weight. The values are read through
 * getters and filled through the nested MutableContractWeight, whose chained setters each assign
 * one field and return the same object.
 */
package ru.dordania.datapack.templates.contract;

public class ContractWeight {

    protected String contractPackId;
    protected int contractId;
    protected double weight;

    public String getContractPackId() {
        return contractPackId;
    }

    public int getContractId() {
        return contractId;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Has no factory method; callers create it with its implicit default constructor, and an unset
     * weight stays 0.0.
     */
    public static final class MutableContractWeight extends ContractWeight {
        public ContractWeight.MutableContractWeight setContractPackId(String contractPackId) {
            this.contractPackId = contractPackId;
            return this;
        }

        public ContractWeight.MutableContractWeight setContractId(int contractId) {
            this.contractId = contractId;
            return this;
        }

        public ContractWeight.MutableContractWeight setWeight(double weight) {
            this.weight = weight;
            return this;
        }

    }
}
