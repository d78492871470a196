/*
 * Holds the values for one battle pass level: a level number, an exp value, and paired plain and
 * premium values for money, PvP currency, an int item with its count, and a mercenary string.
 * Reading goes through the getters on BPLevel, and writing goes only through the nested
 * MutableBPLevel returned by getBuilder(). Because MutableBPLevel extends BPLevel, a built object
 * can be used wherever a BPLevel is expected, and it stays changeable through its builder
 * reference.
 */
package ru.dordania.datapack.templates.battlepass;

public class BPLevel {
    /**
     * Fields are protected so the nested subclass can assign them, and a field that is never set
     * keeps the Java default of 0, or null for the two strings.
     */
    protected int level;
    protected long exp;
    protected long money;
    protected long moneyPrem;
    protected long PvPCurrency;
    protected long PvPCurrencyPrem;
    protected int item;
    protected int count;
    protected int itemPrem;
    protected int countPrem;
    protected String mercenary;
    protected String mercenaryPrem;

    public int getLevel() {
        return level;
    }

    public long getExp() {
        return exp;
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
     * Each call returns a new, separate builder, and nothing is checked, so unset fields keep
     * their defaults.
     */
    public static MutableBPLevel getBuilder() {
        return new MutableBPLevel();
    }

    /**
     * Every setter assigns one field and returns this, so getBuilder().setLevel(3).setExp(500)
     * gives one object with level 3, exp 500 and all else at default.
     */
    public static final class MutableBPLevel extends BPLevel {
        public MutableBPLevel setLevel(int level) {
            this.level = level;
            return this;
        }

        public MutableBPLevel setExp(long exp) {
            this.exp = exp;
            return this;
        }

        public MutableBPLevel setMoney(long money) {
            this.money = money;
            return this;
        }

        public MutableBPLevel setMoneyPrem(long moneyPrem) {
            this.moneyPrem = moneyPrem;
            return this;
        }

        public MutableBPLevel setPvPCurrency(long PvPCurrency) {
            this.PvPCurrency = PvPCurrency;
            return this;
        }

        public MutableBPLevel setPvPCurrencyPrem(long PvPCurrencyPrem) {
            this.PvPCurrencyPrem = PvPCurrencyPrem;
            return this;
        }

        public MutableBPLevel setItem(int item) {
            this.item = item;
            return this;
        }

        public MutableBPLevel setCount(int count) {
            this.count = count;
            return this;
        }

        public MutableBPLevel setItemPrem(int itemPrem) {
            this.itemPrem = itemPrem;
            return this;
        }

        public MutableBPLevel setCountPrem(int countPrem) {
            this.countPrem = countPrem;
            return this;
        }

        /**
         * The string is stored as given, null included.
         */
        public MutableBPLevel setMercenary(String mercenary) {
            this.mercenary = mercenary;
            return this;
        }

        public MutableBPLevel setMercenaryPrem(String mercenaryPrem) {
            this.mercenaryPrem = mercenaryPrem;
            return this;
        }
    }
}
