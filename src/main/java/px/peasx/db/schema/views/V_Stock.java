/*
 * Holds the name and CREATE VIEW statement for a database view that joins each active stock row to
 * its item, its godown and its pricing record, exposing stock quantities and values alongside
 * item, grouping and price details.
 */
package px.peasx.db.schema.views;

public interface V_Stock {
    
    /**
     * View name, concatenated into the statement below so the created view and anything reading it
     * by this constant use the same identifier.
     */
    String VIEW_STOCK = "VIEW_STOCK";

    /**
     * Inner joins drop any stock row lacking a matching item, godown or pricing row. The four cost
     * and price columns are divided by the item's UNIT_CONVERSION, so a stored cost of 100 with a
     * conversion of 10 appears as 10. Only rows where both item and stock IS_ACTIVE equal 'Y'
     * appear.
     */
    String Q_VIEW_STOCK = "CREATE VIEW " + VIEW_STOCK +" AS "
            + "SELECT  "
            + "STK.ID, STK.PRICING_ID, STK.INV_ID, STK.BATCH_NO, PRICE.EXP_DATE, STK.GODOWN_ID,  "
            + "GOD.GODOWN_NAME,  "
            + "STK.OPENING_STOCK,  "
            + "STK.OPENING_VALUE,  "
            + "STK.INWARD_STOCK, STK.INWARD_VALUE,  "
            + "STK.OUTWARD_STOCK, STK.OUTWARD_VALUE,  "
            + "STK.CLOSING_STOCK, STK.CLOSING_VALUE,  "
            + "PRICE.P_BARCODE, PRICE.SIZE_NAME, PRICE.COLOR_NAME,  "
            + "PRICE.MRP, PRICE.TAX_PERCENTAGE, PRICE.CESS_PERCENTAGE,  "
            + "PRICE.COST_WITH_TAX/IM.UNIT_CONVERSION AS COST_WITH_TAX,  "
            + "PRICE.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS COST_WITHOUT_TAX,  "
            + "PRICE.PRICE_WITH_TAX/IM.UNIT_CONVERSION AS PRICE_WITH_TAX,  "
            + "PRICE.PRICE_WITHOUT_TAX/IM.UNIT_CONVERSION AS PRICE_WITHOUT_TAX,  "
            + "STK.CREATE_ON, STK.CREATE_BY, STK.MODIFY_ON, STK.MODIFY_BY,  "
            + "IM.ITEM_CODE, IM.ITEM_NAME,  "
            + "IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE,  "
            + "IM.PACKING, IM.SUPPLY_TYPE, IM.MAINTAIN_STOCK,  "
            + "IM.GROUP_ID, IM.GROUP_NAME,  "
            + "IM.CATEGORY_ID, IM.CATEGORY_NAME,  "
            + "IM.BRAND_ID, IM.BRAND_NAME,  "
            + "IM.BK_PUB_ID, IM.BK_PUB_NAME,  "
            + "IM.BK_LANG_ID, IM.BK_LANG_NAME  "
            + "FROM INVENTORY_STOCKS STK  "
            + "INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID  "
            + "INNER JOIN INVENTORY_GODOWN GOD ON GOD.ID = STK.GODOWN_ID  "
            + "INNER JOIN INVENTORY_PRICING PRICE ON PRICE.ID = STK.PRICING_ID  "
            + "WHERE IM.IS_ACTIVE = 'Y' AND STK.IS_ACTIVE = 'Y' ";

}
