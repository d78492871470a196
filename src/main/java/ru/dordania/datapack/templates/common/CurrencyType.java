/*
 * Lists five currency kinds as plain constants with no attached data or behaviour.
 */
package ru.dordania.datapack.templates.common;

public enum CurrencyType {

	MONEY, //Серебро (кроны, монеты)
	PVP, //ПвП жетоны (в проекте иначе Очки рыцарства)
	CLAN, //Клановые монеты
	SCI_DATA, //Данные для исследований
	PLATINUM; //Платина
}
