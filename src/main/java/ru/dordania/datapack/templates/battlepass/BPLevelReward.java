/*
 * Holds the rewards for one battle pass level: money, PvP currency, an item id with a count, and a
 * mercenary string, each in a plain and a "Prem" variant. The base class only exposes getters.
 * Values are written through the nested MutableBPLevelReward, which getBuilder returns and whose
 * setters return the same instance so calls can chain. The builder is itself a BPLevelReward, so
 * the filled object is handed out as the read-only type with no build step or copy.
 */
package ru.dordania.datapack.templates.battlepass;

public class BPLevelReward {

    /**
     * Fields are protected so that the nested builder subclass can assign them. Any value never
     * set stays 0, or null for the two strings.
     */
    protected long money;
    protected long moneyPrem;
    protected long PvPCurrency;
    protected long PvPCurrencyPrem;
    /**
     * The item and count fields, and their Prem pair, are independent; nothing here checks that a
     * count goes with a nonzero item.
     */
    protected int item;
    protected int count;
    protected int itemPrem;
    protected int countPrem;
    protected String mercenary;
    protected String mercenaryPrem;
    /**
     * Every call gives a new, empty instance, so two rewards never share state through the
     * builder.
     */
    public static MutableBPLevelReward getBuilder() {
        return new MutableBPLevelReward();
    }

    public long getMoney() {
        return money;
    }

    public long getMoneyPrem() {
        return moneyPrem;
    }

    public long getPvPCurrency() {
        return PvPCurrency;
    }

    public long getPvPCurrencyPrem() {
        return PvPCurrencyPrem;
    }

    public int getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public int getItemPrem() {
        return itemPrem;
    }

    public int getCountPrem() {
        return countPrem;
    }

    public String getMercenary() {
        return mercenary;
    }

    public String getMercenaryPrem() {
        return mercenaryPrem;
    }

    /**
     * Each setter changes this object and returns it. Calling a setter after the object has been
     * handed out changes it for every holder.
     */
    public static final class MutableBPLevelReward extends BPLevelReward {

        public MutableBPLevelReward setMoney(long money) {
            this.money = money;
            return this;
        }

        public MutableBPLevelReward setMoneyPrem(long moneyPrem) {
            this.moneyPrem = moneyPrem;
            return this;
        }

        public MutableBPLevelReward setPvPCurrency(long PvPCurrency) {
            this.PvPCurrency = PvPCurrency;
            return this;
        }

        public MutableBPLevelReward setPvPCurrencyPrem(long PvPCurrencyPrem) {
            this.PvPCurrencyPrem = PvPCurrencyPrem;
            return this;
        }

        public MutableBPLevelReward setItem(int item) {
            this.item = item;
            return this;
        }

        public MutableBPLevelReward setCount(int count) {
            this.count = count;
            return this;
        }

        public MutableBPLevelReward setItemPrem(int itemPrem) {
            this.itemPrem = itemPrem;
            return this;
        }

        public MutableBPLevelReward setCountPrem(int countPrem) {
            this.countPrem = countPrem;
            return this;
        }

        public MutableBPLevelReward setMercenary(String mercenary) {
            this.mercenary = mercenary;
            return this;
        }

        public MutableBPLevelReward setMercenaryPrem(String mercenaryPrem) {
            this.mercenaryPrem = mercenaryPrem;
            return this;
        }
    }
}
