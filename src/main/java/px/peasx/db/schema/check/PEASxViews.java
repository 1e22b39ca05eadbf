/*
 * Creates the database's reporting views. Each view is written as a CREATE VIEW string, and that
 * view's name and string are then passed to DbTables.CreateTable, one after another. The views
 * join categories, items, pricing, stock, inventory vouchers, ledgers and account vouchers. Most
 * of them keep only rows whose IS_ACTIVE is 'Y'. Several views select from a view built earlier in
 * the same run, so their calls must stay after the call that creates what they read. Nothing is
 * kept between calls; every statement lives in a local variable of check.
 */
package px.peasx.db.schema.check;

import com.peasx.desktop.db2.schema.DbTables;

public class PEASxViews {

    /**
     * Runs top to bottom, with no branching and no return value, so views are created in the order
     * written. Whatever CreateTable does with a failing or already present view decides whether
     * the later calls still run.
     */
    public void check() {
        // One DbTables instance serves every CreateTable call below, and each call gets the view
        // name and the matching statement.
        DbTables tables = new DbTables();

        /// INVENTORY CATEGORY ////////////////////////////////////////////////////////////////////////////////////////////
        String VIEW_INV_CATEGORY = " CREATE VIEW VIEW_INV_CATEGORY AS "
                + " SELECT IC_2.ID, "
                + " IC_2.P_ID AS GROUP_ID , "
                + " IC_1.CATEGORY_NAME AS GROUP_NAME, "
                + " IC_2.CATEGORY_NAME, IC_2.MAINTAIN_STOCK, IC_2.SUPPLY_TYPE, "
                + " IC_2.IS_ACTIVE "
                + " FROM INVENTORY_CATEGORY AS IC_2 "
                + " INNER JOIN INVENTORY_CATEGORY AS IC_1 ON IC_2.P_ID = IC_1.ID "
                + " WHERE IC_2.IS_ACTIVE = 'Y' ";
        // The view just built joins INVENTORY_CATEGORY to itself, so each category row carries its
        // parent's name as GROUP_NAME. Because the join is inner, a category whose P_ID matches no
        // ID is left out. Only the child's IS_ACTIVE is checked, so an active child under an
        // inactive parent still appears.
        tables.CreateTable("VIEW_INV_CATEGORY", VIEW_INV_CATEGORY);

        // Keeps only categories whose P_ID is 1, with the parent's name as PRIMARY_NAME. The GROUP
        // BY lists every selected column, so it only merges rows that are identical in all of
        // them.
        String VIEW_ITEM_GROUP = " CREATE VIEW VIEW_ITEM_GROUP AS "
                + "SELECT IC.ID, IC.P_ID, IC.CATEGORY_NAME AS GROUP_NAME, "
                + " IC.SUPPLY_TYPE, IC.MAINTAIN_STOCK, IC_1.CATEGORY_NAME AS PRIMARY_NAME "
                + " FROM INVENTORY_CATEGORY AS IC "
                + " INNER JOIN INVENTORY_CATEGORY AS IC_1 ON IC.P_ID = IC_1.ID "
                + " WHERE IC.P_ID = 1 AND IC.IS_ACTIVE = 'Y' "
                + " GROUP BY IC.ID, IC.P_ID, IC.CATEGORY_NAME, IC.SUPPLY_TYPE, IC.MAINTAIN_STOCK, IC_1.CATEGORY_NAME";
        // VIEW_ITEM_GROUP and VIEW_ITEM_CATEGORY split the same table on P_ID. A row with P_ID 1
        // goes to the first and a row with P_ID 2 to the second, while a row with P_ID 0 or NULL
        // goes to neither.
        tables.CreateTable("VIEW_ITEM_GROUP", VIEW_ITEM_GROUP);

        // Takes every active category whose P_ID is greater than 1 and names the parent's
        // CATEGORY_NAME as GROUP_NAME. The full-column GROUP BY works the same way as in
        // VIEW_ITEM_GROUP.
        String VIEW_ITEM_CATEGORY = " CREATE VIEW VIEW_ITEM_CATEGORY AS "
                + "SELECT IC.ID, IC.P_ID, IC.CATEGORY_NAME AS CATEGORY_NAME, "
                + " IC.SUPPLY_TYPE, IC.MAINTAIN_STOCK, IC_1.CATEGORY_NAME AS GROUP_NAME "
                + " FROM INVENTORY_CATEGORY AS IC "
                + " INNER JOIN INVENTORY_CATEGORY AS IC_1 ON IC.P_ID = IC_1.ID "
                + " WHERE IC.P_ID > 1 AND IC.IS_ACTIVE = 'Y' "
                + " GROUP BY IC.ID, IC.P_ID, IC.CATEGORY_NAME, IC.SUPPLY_TYPE, IC.MAINTAIN_STOCK, IC_1.CATEGORY_NAME";
        // These three category views read only the base table, so their place among the calls does
        // not depend on other views.
        tables.CreateTable("VIEW_ITEM_CATEGORY", VIEW_ITEM_CATEGORY);

        /// INVENTORY MASTER ////////////////////////////////////////////////////////////////////////////////////////////
        String VIEW_INVENTORY = "CREATE VIEW VIEW_INVENTORY AS "
                + "SELECT  STK.ID, STK.PRICING_ID, STK.GODOWN_ID, GOD.GODOWN_NAME, STK.SUPPLIER_ID, STK.SUPPLIER_NAME, "
                + " STK.OPENING_STOCK, STK.CLOSING_STOCK, "
                + " IP.INV_ID, IP.BATCH_NO, IP.EXP_DATE, IP.COLOR_NAME, IP.SIZE_NAME, IP.P_BARCODE, "
                + " IP.TAX_CLASS, IP.TAX_TYPE, IP.TAX_PERCENTAGE, IP.CESS_PERCENTAGE, IP.IS_GST_RCM, IP.IS_GST_ON_PRICE, "
                + " IP.MRP, IP.MRP_SU, IP.PTR, "
                + " IP.COST_WITH_TAX, IP.COST_WITH_TAX_SU, IP.COST_WITHOUT_TAX, IP.COST_WITHOUT_TAX_SU, IP.PRICE_WITH_TAX, IP.PRICE_WITH_TAX_SU, IP.PRICE_WITHOUT_TAX, IP.PRICE_WITHOUT_TAX_SU, "
                + " IP.COST_WITHOUT_TAX_SU * STK.CLOSING_STOCK AS CLOSING_STOCK_VALUE, "
                + " IP.DEFAULT_PURCHASE_DISCOUNT, IP.DEFAULT_SALE_DISCOUNT, IP.MIN_MARGIN_P, IP.CURRENCY, IP.APPLY_FROM, "
                + " IP.PRICE_WITH_TAX_1, IP.PRICE_WITH_TAX_2, IP.PRICE_WITH_TAX_3, IP.PRICE_WITH_TAX_4, IP.PRICE_WITH_TAX_5, "
                + " IP.PRICE_WITH_TAX_6, IP.PRICE_WITH_TAX_7, IP.PRICE_WITH_TAX_8, IP.PRICE_WITH_TAX_9, IP.PRICE_WITH_TAX_10, "
                + " IP.PRICE_WITHOUT_TAX_1, IP.PRICE_WITHOUT_TAX_2, IP.PRICE_WITHOUT_TAX_3, IP.PRICE_WITHOUT_TAX_4, IP.PRICE_WITHOUT_TAX_5, "
                + " IP.PRICE_WITHOUT_TAX_6, IP.PRICE_WITHOUT_TAX_7, IP.PRICE_WITHOUT_TAX_8, IP.PRICE_WITHOUT_TAX_9, IP.PRICE_WITHOUT_TAX_10, "
                + " IM.ITEM_CODE, IM.ITEM_NAME, IM.PART_NO, IM.GROUP_ID, IM.GROUP_NAME, "
                + " IM.CATEGORY_ID, IM.CATEGORY_NAME, IM.LEDGER_ID, IM.HSN_CODE, IM.RACK_NO, IM.SELF_NO, IM.DESCRIPTION, "
                + " IM.SUPPLY_TYPE, IM.BILL_SUNDRY_IS_INCOME, IM.MAINTAIN_STOCK, IM.MAINTAIN_BATCH, IM.ENABLE_TAX, IM.INV_STATUS, "
                + " IM.HAS_COLOR, IM.HAS_SIZE, IM.WEIGHT, IM.WEIGHT_UNIT, "
                + " IM.MNF_COMPANY_ID, IM.MNF_COMPANY_NAME , IM.BRAND_ID, IM.BRAND_NAME, "
                + " IM.MEDX_SALT_ID, IM.MEDX_SALT_NAME, IM.MEDX_IS_PROHIBITED, IM.MEDX_IS_NARCOTIC, IM.MEDX_SCHEDULE_H, IM.MEDX_SCHEDULE_H1, "
                + " IM.BK_LANG_ID, IM.BK_LANG_NAME, IM.BK_PUB_ID, IM.BK_PUB_NAME, IM.BK_AUTHOR, IM.BK_EDITION, IM.BK_YEAR, IM.BK_CURRENCY, IM.BK_CURR_VALUE, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.DEFAULT_SALE_UNIT, IM.DEFAULT_PURCHASE_UNIT, IM.PKGING_UNIT, "
                + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, "
                + " IM.IS_ACTIVE "
                + " FROM APP.INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
                + " INNER JOIN INVENTORY_GODOWN GOD ON GOD.ID = STK.GODOWN_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' AND IP.IS_ACTIVE = 'Y' AND STK.IS_ACTIVE = 'Y' ";
        // One row per active stock row whose item and pricing row are also active, widened with
        // item and price columns and the godown name. CLOSING_STOCK_VALUE multiplies
        // COST_WITHOUT_TAX_SU by CLOSING_STOCK, so 12.5 and 8 give 100. A NULL in either factor
        // gives NULL. Because all joins are inner, a stock row whose godown, item or pricing ID
        // finds no match is dropped.
        tables.CreateTable("VIEW_INVENTORY", VIEW_INVENTORY);

        // Lists pricing rows rather than stock rows, so an item priced in two batches shows twice
        // even with no stock at all. IP.ID is exposed as PRICING_ID so it is not mistaken for an
        // item ID. Both the item and the pricing row must be active.
        String VIEW_INVENTORY_PRICING = "CREATE VIEW VIEW_INVENTORY_PRICING AS "
                + "SELECT  IP.ID AS PRICING_ID, IP.INV_ID, IP.BATCH_NO, IP.EXP_DATE, IP.COLOR_NAME, IP.SIZE_NAME, IP.P_BARCODE, "
                + " IP.TAX_CLASS, IP.TAX_TYPE, IP.TAX_PERCENTAGE, IP.CESS_PERCENTAGE, IP.IS_GST_RCM, IP.IS_GST_ON_PRICE, "
                + " IP.MRP, IP.MRP_SU, IP.PTR, "
                + " IP.COST_WITH_TAX, IP.COST_WITH_TAX_SU, IP.COST_WITHOUT_TAX, IP.COST_WITHOUT_TAX_SU, IP.PRICE_WITH_TAX, IP.PRICE_WITH_TAX_SU, IP.PRICE_WITHOUT_TAX, IP.PRICE_WITHOUT_TAX_SU, "
                + " IP.DEFAULT_PURCHASE_DISCOUNT, IP.DEFAULT_SALE_DISCOUNT, IP.MIN_MARGIN_P, IP.CURRENCY, IP.APPLY_FROM, "
                + " IP.PRICE_WITH_TAX_1, IP.PRICE_WITH_TAX_2, IP.PRICE_WITH_TAX_3, IP.PRICE_WITH_TAX_4, IP.PRICE_WITH_TAX_5, "
                + " IP.PRICE_WITH_TAX_6, IP.PRICE_WITH_TAX_7, IP.PRICE_WITH_TAX_8, IP.PRICE_WITH_TAX_9, IP.PRICE_WITH_TAX_10, "
                + " IP.PRICE_WITHOUT_TAX_1, IP.PRICE_WITHOUT_TAX_2, IP.PRICE_WITHOUT_TAX_3, IP.PRICE_WITHOUT_TAX_4, IP.PRICE_WITHOUT_TAX_5, "
                + " IP.PRICE_WITHOUT_TAX_6, IP.PRICE_WITHOUT_TAX_7, IP.PRICE_WITHOUT_TAX_8, IP.PRICE_WITHOUT_TAX_9, IP.PRICE_WITHOUT_TAX_10, "
                + " IM.ITEM_CODE, IM.ITEM_NAME, IM.PART_NO, IM.GROUP_ID, IM.GROUP_NAME, "
                + " IM.CATEGORY_ID, IM.CATEGORY_NAME, IM.HSN_CODE, "
                + " IM.SUPPLY_TYPE, IM.BILL_SUNDRY_IS_INCOME, IM.MAINTAIN_STOCK, IM.MAINTAIN_BATCH, IM.ENABLE_TAX, IM.INV_STATUS, "
                + " IM.MNF_COMPANY_ID, IM.MNF_COMPANY_NAME , IM.BRAND_ID, IM.BRAND_NAME, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.IS_ACTIVE "
                + " FROM APP.INVENTORY_PRICING IP "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = IP.INV_ID"
                + " WHERE IM.IS_ACTIVE = 'Y' AND IP.IS_ACTIVE = 'Y' ";
        // This view reads no other view, so it can be created anywhere in the sequence.
        tables.CreateTable("VIEW_INVENTORY_PRICING", VIEW_INVENTORY_PRICING);

        // Reads INVENTORY_STOCKS alone, taking item, tax and price fields from columns stored on
        // the stock row itself. This lets it return values without joins, but it shows whatever
        // the stock row holds, not the current master or pricing rows.
        String VIEW_INVENTORY_POS = "CREATE VIEW VIEW_INVENTORY_POS AS "
                + "SELECT  STK.ID, STK.PRICING_ID, STK.GODOWN_ID, "
                + " STK.CLOSING_STOCK, "
                + " STK.INV_ID, STK.BATCH_NO, STK.EXP_DATE, STK.COLOR_NAME, STK.SIZE_NAME, "
                + " STK.TAX_CLASS, STK.TAX_TYPE, STK.TAX_PERCENTAGE, STK.CESS_PERCENTAGE, STK.IS_GST_RCM, STK.IS_GST_ON_PRICE, "
                + " STK.MRP, STK.MRP_SU, STK.PTR, STK.P_BARCODE, "
                + " STK.COST_WITH_TAX, STK.COST_WITH_TAX_SU, STK.COST_WITHOUT_TAX, STK.COST_WITHOUT_TAX_SU, STK.PRICE_WITH_TAX, STK.PRICE_WITH_TAX_SU, STK.PRICE_WITHOUT_TAX, STK.PRICE_WITHOUT_TAX_SU, "
                + " STK.DEFAULT_PURCHASE_DISCOUNT, STK.DEFAULT_SALE_DISCOUNT, STK.MIN_MARGIN_P, STK.CURRENCY, STK.APPLY_FROM, "
                + " STK.PRICE_WITH_TAX_1, STK.PRICE_WITH_TAX_2, STK.PRICE_WITH_TAX_3, STK.PRICE_WITH_TAX_4, STK.PRICE_WITH_TAX_5, "
                + " STK.PRICE_WITH_TAX_6, STK.PRICE_WITH_TAX_7, STK.PRICE_WITH_TAX_8, STK.PRICE_WITH_TAX_9, STK.PRICE_WITH_TAX_10, "
                + " STK.PRICE_WITHOUT_TAX_1, STK.PRICE_WITHOUT_TAX_2, STK.PRICE_WITHOUT_TAX_3, STK.PRICE_WITHOUT_TAX_4, STK.PRICE_WITHOUT_TAX_5, "
                + " STK.PRICE_WITHOUT_TAX_6, STK.PRICE_WITHOUT_TAX_7, STK.PRICE_WITHOUT_TAX_8, STK.PRICE_WITHOUT_TAX_9, STK.PRICE_WITHOUT_TAX_10, "
                + " STK.ITEM_CODE, STK.ITEM_NAME, STK.GROUP_ID, "
                + " STK.CATEGORY_ID, STK.LEDGER_ID, STK.HSN_CODE, STK.PACKING, STK.RACK_NO, STK.SELF_NO, STK.DESCRIPTION, "
                + " STK.SUPPLY_TYPE, STK.BILL_SUNDRY_IS_INCOME, STK.MAINTAIN_STOCK, STK.MAINTAIN_BATCH, STK.ENABLE_TAX, STK.INV_STATUS, STK.HAS_COLOR, STK.HAS_SIZE, "
                + " STK.MNF_COMPANY_ID, STK.MNF_COMPANY_NAME , "
                + " STK.BK_CURRENCY, STK.BK_CURR_VALUE, "
                + " STK.UNIT, STK.ALT_UNIT, STK.UNIT_CONVERSION, STK.UNIT_DECIMAL_SCALE, "
                + " STK.DEFAULT_SALE_UNIT, STK.DEFAULT_PURCHASE_UNIT, STK.PKGING_UNIT, "
                + " STK.ROL_QNTY, STK.ROL_DAYS, STK.ROL_MAX_QNTY, "
                + " STK.IS_ACTIVE "
                + " FROM INVENTORY_STOCKS STK "
                + " WHERE STK.IS_ACTIVE = 'Y' ";
        // Only STK.IS_ACTIVE filters this view; the item and pricing flags are not consulted
        // because those tables are not joined.
        tables.CreateTable("VIEW_INVENTORY_POS", VIEW_INVENTORY_POS);

        // Takes the stock row's own ID, closing stock, item code and name, and draws every tax and
        // price field from the joined pricing row. A stock row whose pricing row is inactive or
        // missing is therefore dropped.
        String VIEW_INVENTORY_POS2 = "CREATE VIEW VIEW_INVENTORY_POS2 AS "
                + "SELECT  STK.ID, STK.PRICING_ID, STK.GODOWN_ID, "
                + " STK.CLOSING_STOCK, STK.ITEM_CODE, STK.ITEM_NAME, "
                + " IP.INV_ID, IP.BATCH_NO, IP.EXP_DATE, IP.COLOR_NAME, IP.SIZE_NAME, "
                + " IP.TAX_CLASS, IP.TAX_TYPE, IP.TAX_PERCENTAGE, IP.CESS_PERCENTAGE, IP.IS_GST_RCM, IP.IS_GST_ON_PRICE, "
                + " IP.MRP, IP.MRP_SU, IP.PTR, IP.P_BARCODE, "
                + " IP.COST_WITH_TAX, IP.COST_WITH_TAX_SU, IP.COST_WITHOUT_TAX, IP.COST_WITHOUT_TAX_SU, IP.PRICE_WITH_TAX, IP.PRICE_WITH_TAX_SU, IP.PRICE_WITHOUT_TAX, IP.PRICE_WITHOUT_TAX_SU, "
                + " IP.DEFAULT_PURCHASE_DISCOUNT, IP.DEFAULT_SALE_DISCOUNT, IP.MIN_MARGIN_P, IP.CURRENCY, IP.APPLY_FROM, "
                + " IP.PRICE_WITH_TAX_1, IP.PRICE_WITH_TAX_2, IP.PRICE_WITH_TAX_3, IP.PRICE_WITH_TAX_4, IP.PRICE_WITH_TAX_5, "
                + " IP.PRICE_WITH_TAX_6, IP.PRICE_WITH_TAX_7, IP.PRICE_WITH_TAX_8, IP.PRICE_WITH_TAX_9, IP.PRICE_WITH_TAX_10, "
                + " IP.PRICE_WITHOUT_TAX_1, IP.PRICE_WITHOUT_TAX_2, IP.PRICE_WITHOUT_TAX_3, IP.PRICE_WITHOUT_TAX_4, IP.PRICE_WITHOUT_TAX_5, "
                + " IP.PRICE_WITHOUT_TAX_6, IP.PRICE_WITHOUT_TAX_7, IP.PRICE_WITHOUT_TAX_8, IP.PRICE_WITHOUT_TAX_9, IP.PRICE_WITHOUT_TAX_10 "
                + " FROM APP.INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
                + " WHERE IP.IS_ACTIVE = 'Y' AND STK.IS_ACTIVE = 'Y' ";
        // VIEW_INVENTORY_POS and VIEW_INVENTORY_POS2 expose the same price column names, so code
        // reading one can read the other. Only their sources differ.
        tables.CreateTable("VIEW_INVENTORY_POS2", VIEW_INVENTORY_POS2);

        // Sums CLOSING_STOCK over the active stock rows of an item, so rows holding 4 and 6 give 10,
        // and a deactivated stock row is left out. Every
        // non-aggregated column in the SELECT must also appear in the GROUP BY or the statement is
        // rejected. STK.INV_ID is listed there twice, which leaves the grouping unchanged.
        String BKVIEW_INVENTORY_MIN_LIST = "CREATE VIEW BKVIEW_INVENTORY_MIN_LIST AS "
                + " SELECT  SUM(STK.CLOSING_STOCK) AS CLOSING_STOCK, "
                + " STK.INV_ID AS ID, STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.CATEGORY_ID, IM.GROUP_ID, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.MAINTAIN_STOCK, IM.SUPPLY_TYPE, "
                + " IM.BK_AUTHOR, IM.BK_PUB_ID, IM.BK_PUB_NAME, "
                + " IM.GROUP_NAME, IM.CATEGORY_NAME "
                + " FROM APP.INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' AND STK.IS_ACTIVE = 'Y' "
                + " GROUP BY "
                + " STK.INV_ID, STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.CATEGORY_ID, IM.GROUP_ID, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.BK_AUTHOR, IM.MAINTAIN_STOCK, IM.SUPPLY_TYPE, "
                + " IM.BK_PUB_ID, IM.BK_PUB_NAME, "
                + " IM.GROUP_NAME, IM.CATEGORY_NAME ";
        // A stock row only counts if its item is active too, and an item with no active stock row
        // does not appear at all, because the join is inner.
        tables.CreateTable("BKVIEW_INVENTORY_MIN_LIST", BKVIEW_INVENTORY_MIN_LIST);

        // Returns one row per active item with the sum of its active stock rows' CLOSING_STOCK.
        // Two godowns holding 3 and 7 give 10. INV_ID is returned twice, once as ID, so callers
        // can key on either. Every added item column must also be added to the GROUP BY, or the
        // statement is rejected.
        String VIEW_INVENTORY_MIN_LIST = "CREATE VIEW VIEW_INVENTORY_MIN_LIST AS "
                + "SELECT  SUM(STK.CLOSING_STOCK) AS CLOSING_STOCK, "
                + " STK.INV_ID AS ID, STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.PKGING_UNIT, IM.CATEGORY_ID, IM.CATEGORY_NAME , IM.GROUP_ID, IM.GROUP_NAME, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, IM.MAINTAIN_STOCK, IM.SUPPLY_TYPE, IM.RACK_NO, IM.SELF_NO, "
                + " IM.BK_AUTHOR, IM.BK_CURRENCY, IM.BK_LANG_ID, IM.BK_LANG_NAME, IM.BK_PUB_ID, IM.BK_PUB_NAME, IM.BK_YEAR, IM.BK_EDITION, IM.BRAND_ID, IM.BRAND_NAME "
                + " FROM APP.INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' AND STK.IS_ACTIVE = 'Y' "
                + " GROUP BY "
                + " STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.PKGING_UNIT, IM.CATEGORY_ID, IM.CATEGORY_NAME, IM.GROUP_ID, IM.GROUP_NAME, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, IM.MAINTAIN_STOCK, IM.SUPPLY_TYPE, IM.RACK_NO, IM.SELF_NO, "
                + " IM.BK_AUTHOR, IM.BK_CURRENCY, IM.BK_LANG_ID, IM.BK_LANG_NAME, IM.BK_PUB_ID, IM.BK_PUB_NAME, IM.BK_YEAR, IM.BK_EDITION, IM.BRAND_ID, IM.BRAND_NAME ";
        // Compared with BKVIEW_INVENTORY_MIN_LIST it adds packing, reorder, rack, brand and
        // further book columns, with the same grouping rule and the same filters.
        tables.CreateTable("VIEW_INVENTORY_MIN_LIST", VIEW_INVENTORY_MIN_LIST);

        // Each per-unit price column divides the pricing value by IM.UNIT_CONVERSION, so a cost of
        // 120 with a conversion of 12 becomes 10. A zero conversion makes the division fail for
        // that row, and a NULL gives NULL. EXP_DATE comes from the pricing row, while BATCH_NO
        // comes from the stock row.
        String VIEW_STOCK = "CREATE VIEW VIEW_STOCK AS "
                + "SELECT  STK.ID, STK.PRICING_ID, STK.INV_ID, STK.BATCH_NO, PRICE.EXP_DATE, STK.GODOWN_ID, "
                + " GOD.GODOWN_NAME, "
                + " STK.OPENING_STOCK, "
                + " STK.OPENING_VALUE, "
                + " STK.INWARD_STOCK, STK.INWARD_VALUE, "
                + " STK.OUTWARD_STOCK, STK.OUTWARD_VALUE, "
                + " STK.CLOSING_STOCK, STK.CLOSING_VALUE, "
                + " PRICE.P_BARCODE, PRICE.SIZE_NAME, PRICE.COLOR_NAME, "
                + " PRICE.MRP, PRICE.TAX_PERCENTAGE, PRICE.CESS_PERCENTAGE, "
                + " PRICE.COST_WITH_TAX/IM.UNIT_CONVERSION AS COST_WITH_TAX, "
                + " PRICE.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS COST_WITHOUT_TAX, "
                + " PRICE.PRICE_WITH_TAX/IM.UNIT_CONVERSION AS PRICE_WITH_TAX, "
                + " PRICE.PRICE_WITHOUT_TAX/IM.UNIT_CONVERSION AS PRICE_WITHOUT_TAX, "
                + " STK.CREATE_ON, STK.CREATE_BY, STK.MODIFY_ON, STK.MODIFY_BY, "
                + " IM.ITEM_CODE, IM.ITEM_NAME, "
                + " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.PACKING, IM.SUPPLY_TYPE, IM.MAINTAIN_STOCK, "
                + " IM.GROUP_ID, IM.GROUP_NAME, "
                + " IM.CATEGORY_ID, IM.CATEGORY_NAME, "
                + " IM.BRAND_ID, IM.BRAND_NAME, "
                + " IM.BK_PUB_ID, IM.BK_PUB_NAME, "
                + " IM.BK_LANG_ID, IM.BK_LANG_NAME "
                + " FROM INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " INNER JOIN INVENTORY_GODOWN GOD ON GOD.ID = STK.GODOWN_ID "
                + " INNER JOIN INVENTORY_PRICING PRICE ON PRICE.ID = STK.PRICING_ID "
                + " WHERE IM.IS_ACTIVE = 'Y' AND STK.IS_ACTIVE = 'Y' ";
        // Only item and stock rows are filtered on IS_ACTIVE, so a stock row still shows when its
        // pricing row is inactive. The inner joins still drop rows whose pricing, item or godown
        // ID matches nothing.
        tables.CreateTable("VIEW_STOCK", VIEW_STOCK);

        // One row per active voucher line of an active voucher. The item master's UNIT and
        // ALT_UNIT are renamed ITEM_UNIT and ITEM_ALT_UNIT so they do not clash with the line's
        // own columns pulled in by VCH.*.
        String VIEW_STOCK_IO = "CREATE VIEW VIEW_STOCK_IO AS "
                + "SELECT VCH.*, MASTER.INVENTORY_IO, MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO,  "
                + " MASTER.LONGDATE, MASTER.LEDGER_ID, "
                + " LM.LEDGER_NAME, "
                + " IM.ITEM_CODE, "
                + " IM.ITEM_NAME, IM.PART_NO, IM.HSN_CODE, IM.PACKING, "
                + " IM.UNIT AS ITEM_UNIT, IM.ALT_UNIT AS ITEM_ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, "
                + " IM.GROUP_ID, "
                + " IM.CATEGORY_ID, "
                + " IM.GROUP_NAME, IM.CATEGORY_NAME, "
                + " IM.MODEL_NO, IM.BRAND_ID, IM.BRAND_NAME, "
                + " IM.BK_PUB_ID, IM.BK_PUB_NAME, "
                + " IM.BK_LANG_ID, IM.BK_LANG_NAME, "
                + " STK.SUPPLIER_ID, STK.SUPPLIER_NAME "
                + " FROM APP.INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
                + " INNER JOIN INVENTORY_STOCKS STK ON STK.ID = VCH.STOCK_ID "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
                + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' AND MASTER.INVENTORY_IO != 'N/A' ";
        // The condition INVENTORY_IO != 'N/A' also drops rows where INVENTORY_IO is NULL, because
        // a comparison with NULL is never true in SQL. VIEW_STOCK_STATEMENT selects from this
        // view, so this call must come before that one.
        tables.CreateTable("VIEW_STOCK_IO", VIEW_STOCK_IO);

        // Stock movements as signed quantities. Each stock row gives an opening row with IO_TYPE
        // 'OP' and LONGDATE 0, so it sorts ahead of every dated movement. This opening part takes
        // active stock rows only. Then each movement from VIEW_STOCK_IO keeps QNTY_SHIPPED positive
        // for 'I' and negates it for any other type, so 5 going out becomes -5. Both branches must
        // keep the same column count and order, because UNION ALL takes the names from the first.
        // Pricing is joined on the stock row's PRICING_ID, so each row appears once, with the
        // ITEM_VALUE of its own pricing row.
        String VIEW_STOCK_STATEMENT = "CREATE VIEW VIEW_STOCK_STATEMENT AS "
                + "SELECT  STK.INV_ID AS ITEM_ID , IP.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE , 'OP' AS IO_TYPE , STK.OPENING_STOCK AS STOCK , 0 AS LONGDATE "
                + " FROM INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " WHERE STK.IS_ACTIVE = 'Y' "
                + " UNION ALL "
                + " SELECT IO.ITEM_ID AS ITEM_ID ,  IP.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE, IO.INVENTORY_IO AS IO_TYPE , "
                + " CASE WHEN IO.INVENTORY_IO = 'I' THEN IO.QNTY_SHIPPED ELSE IO.QNTY_SHIPPED * -1 END AS STOCK , "
                + " LONGDATE AS LONGDATE "
                + " FROM VIEW_STOCK_IO IO "
                + " INNER JOIN INVENTORY_STOCKS STK ON STK.ID = IO.STOCK_ID "
                + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = IO.ITEM_ID";
        // This view reads VIEW_STOCK_IO and so depends on the earlier call. Its opening branch
        // checks only STK.IS_ACTIVE, and neither branch checks the pricing row's IS_ACTIVE.
        tables.CreateTable("VIEW_STOCK_STATEMENT", VIEW_STOCK_STATEMENT);

        /// VOUCHER ////////////////////////////////////////////////////////////////////////////////////////////
        String VIEW_INV_VOUCHER_SETUP = "CREATE VIEW VIEW_INV_VOUCHER_SETUP AS "
                + "SELECT  IVS.ID, IVS.GROUP_ID, IVS.VOUCHER_ID, "
                + " IVS.PARTY_LEDGER_ID, IVS.AC_LEDGER_ID, "
                + " IVS.TAX_LEDGER_ID, IVS.EXTRA_CHARGE_LEDGER_ID, "
                + " IVS.ADJUSTMENT_LEDGER_ID, IVS.ROUND_OFF_LEDGER_ID, "
                + " IVS.IS_ACTIVE, "
                + " VM.PARENT_ID, VM.PARENT_TYPE, VM.VOUCHER_NAME, "
                + " VM.PRINT_NAME, VM.DESCRIPTION, VM.AUTO_NUM, VM.START_NUM, "
                + " VM.ADD_FY, VM.VCH_PREFIX, VM.IS_DEFAULT, VM.AFFECT_LEDGER, VM.AFFECT_STOCK "
                + " FROM APP.INV_VOUCHER_SETUP IVS "
                + " INNER JOIN VOUCHER_MASTER VM ON VM.ID = IVS.VOUCHER_ID"
                + " WHERE IVS.IS_ACTIVE = 'Y' ";
        // Each active setup row is joined to its VOUCHER_MASTER row, adding the voucher's name,
        // numbering fields and the AFFECT_LEDGER and AFFECT_STOCK flags. A setup row whose
        // VOUCHER_ID matches no voucher master is dropped, and the voucher master's own IS_ACTIVE
        // is not checked.
        tables.CreateTable("VIEW_INV_VOUCHER_SETUP", VIEW_INV_VOUCHER_SETUP);

        // Widens each active line of an active voucher with voucher header fields, the ledger
        // name, the godown name, the item fields and the supplier from the stock row. The item's
        // SUPPLY_TYPE, UNIT and ALT_UNIT are renamed with an ITEM prefix to keep them apart from
        // the line's own columns.
        String VIEW_INV_VOUCHER = "CREATE VIEW VIEW_INV_VOUCHER AS "
                + "SELECT  VCH.* , "
                + " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LONGDATE, MASTER.LEDGER_ID, LM.LEDGER_NAME,  "
                + " MASTER.INVENTORY_IO, MASTER.TAX_IO, MASTER.IS_INTERSTATE, "
                + " GDN.GODOWN_NAME, "
                + " INV.ITEM_CODE, "
                + " INV.ITEM_NAME, "
                + " INV.HSN_CODE, "
                + " INV.GROUP_ID, INV.GROUP_NAME, "
                + " INV.CATEGORY_ID, INV.CATEGORY_NAME, "
                + " INV.BRAND_ID, INV.BRAND_NAME, "
                + " INV.PACKING, "
                + " INV.SUPPLY_TYPE AS ITEM_SUPPLY_TYPE, "
                + " INV.MEDX_SCHEDULE_H, "
                + " INV.MEDX_SCHEDULE_H1, "
                + " INV.MEDX_IS_PROHIBITED, "
                + " INV.MEDX_IS_NARCOTIC, "
                + " INV.BK_PUB_ID, "
                + " INV.BK_PUB_NAME, "
                + " INV.BK_AUTHOR, "
                + " INV.BK_CURRENCY, "
                + " INV.BK_LANG_ID, "
                + " INV.BK_LANG_NAME, "
                + " INV.BK_YEAR, "
                + " INV.BK_EDITION, "
                + " STK.SUPPLIER_ID, "
                + " STK.SUPPLIER_NAME, "
                + " INV.UNIT AS ITEM_UNIT, "
                + " INV.ALT_UNIT AS ITEM_ALT_UNIT, "
                + " INV.UNIT_CONVERSION, "
                + " INV.UNIT_DECIMAL_SCALE "
                + " FROM APP.INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INVENTORY_MASTER INV ON INV.ID = VCH.ITEM_ID "
                + " INNER JOIN INVENTORY_STOCKS STK ON STK.ID = VCH.STOCK_ID "
                + " INNER JOIN INVENTORY_GODOWN GDN ON GDN.ID = VCH.GODOWN_ID "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
                + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' ";
        // Every join is inner, so a line missing its item, stock row, godown, voucher master or
        // ledger is absent. VIEW_INV_VOUCHER_HSN_SUMMARY reads this view and must be created after
        // it.
        tables.CreateTable("VIEW_INV_VOUCHER", VIEW_INV_VOUCHER);

        // Groups the active lines of each voucher by tax class, type and both rates.
        // TAX_PERCENTAGE and CESS_PERCENTAGE can be used outside the SUM because they are grouping
        // columns.
        String VIEW_INV_VOUCHER_TAX = " CREATE VIEW VIEW_INV_VOUCHER_TAX AS "
                + " SELECT VCH.MASTER_ID, VCH.TAX_CLASS , "
                + " VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, "
                + " SUM(VCH.ITEM_TOTAL_EXCL_TAX) AS TOTAL_AMOUNT, "
                + " 0 AS CASH_DISC_PERCENTAGE, "
                + " 0 AS DISCOUNT, "
                + " SUM(VCH.ITEM_TOTAL_EXCL_TAX) AS TAXABLE, "
                + " (SUM(VCH.ITEM_TOTAL_EXCL_TAX)) * (VCH.TAX_PERCENTAGE * 0.01) AS IGST_TOTAL, "
                + " (SUM(VCH.ITEM_TOTAL_EXCL_TAX)) * (VCH.CESS_PERCENTAGE * 0.01) AS CESS_TOTAL "
                + " FROM INV_VOUCHER_ITEM VCH "
                + " WHERE VCH.IS_ACTIVE = 'Y' "
                + " GROUP BY VCH.MASTER_ID, VCH.TAX_CLASS, VCH.TAX_TYPE, "
                + " VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE";
        // IGST_TOTAL is the summed excl-tax amount times TAX_PERCENTAGE × 0.01, so lines of 1000
        // and 500 at 18 give 1500 × 0.18 = 270. CASH_DISC_PERCENTAGE and DISCOUNT are fixed at 0,
        // and TAXABLE repeats TOTAL_AMOUNT. The voucher master's IS_ACTIVE is not checked here.
        tables.CreateTable("VIEW_INV_VOUCHER_TAX", VIEW_INV_VOUCHER_TAX);

        // Builds on VIEW_INV_VOUCHER, so it inherits that view's activity filters and inner joins.
        // The LEFT JOIN keeps lines whose HSN_CODE has no HSN master entry, with a NULL
        // HSN_DESCRIPTION.
        String VIEW_INV_VOUCHER_HSN_SUMMARY = "CREATE VIEW VIEW_INV_VOUCHER_HSN_SUMMARY AS "
                + " SELECT VCH.MASTER_ID, VCH.HSN_CODE, VCH.UNIT, HSN.HSN_DESCRIPTION, "
                + " VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, VCH.LONGDATE, VCH.IS_INTERSTATE, "
                + " SUM(VCH.QNTY_BILLED) AS QNTY_BILLED, "
                + " SUM(VCH.TOTAL_AMOUNT_EXCL_TAX) AS TAXABLE, "
                + " SUM(VCH.TOTAL_TAX_AMOUNT) AS IGST_TOTAL, "
                + " SUM(VCH.TOTAL_CESS_AMOUNT) AS CESS_TOTAL, "
                + " SUM(VCH.TOTAL_TAX) AS TAX_TOTAL "
                + " FROM VIEW_INV_VOUCHER VCH "
                + " LEFT JOIN INVENTORY_HSN_MASTER HSN ON HSN.HSN_NO = VCH.HSN_CODE "
                + " GROUP BY VCH.MASTER_ID, VCH.HSN_CODE, VCH.UNIT, HSN.HSN_DESCRIPTION, "
                + " VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, VCH.LONGDATE, VCH.IS_INTERSTATE";
        // Lines of one voucher that agree on every grouping column merge into one row, so
        // quantities 2 and 3 become QNTY_BILLED 5. A line that differs in unit or rate stays on
        // its own row.
        tables.CreateTable("VIEW_INV_VOUCHER_HSN_SUMMARY", VIEW_INV_VOUCHER_HSN_SUMMARY);

        // One row per active voucher line, with no grouping. The HSN code comes from the item
        // master rather than the line. Only VCH.IS_ACTIVE is filtered, so lines of an inactive
        // voucher master still appear.
        String VIEW_INV_VOUCHER_HSN = " CREATE VIEW VIEW_INV_VOUCHER_HSN AS "
                + " SELECT VCH.MASTER_ID, VCH.TAX_CLASS, INV.HSN_CODE, HSN.HSN_DESCRIPTION, VCH.QNTY_BILLED, VCH.UNIT, VCH.GST_UQC, "
                + " LEZER.LEDGER_NAME, ADDR.STATE_CODE, ADDR.STATE, ADDR.GSTN, ADDR.GST_REG_TYPE, "
                + " VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, "
                + " VCH.TOTAL_AMOUNT_EXCL_TAX AS TAXABLE, VCH.TOTAL_TAX_AMOUNT AS IGST_TOTAL, VCH.TOTAL_CESS_AMOUNT AS CESS_TOTAL, "
                + " VCH.IS_GST_RCM, "
                + " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LEDGER_ID, MASTER.LONGDATE, MASTER.GRAND_TOTAL, "
                + " 0 AS VAT_TOTAL "
                + " FROM INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LEZER ON LEZER.ID = MASTER.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK ADDR ON ADDR.LEDGER_ID = MASTER.LEDGER_ID "
                + " INNER JOIN INVENTORY_MASTER INV ON INV.ID = VCH.ITEM_ID "
                + " LEFT JOIN INVENTORY_HSN_MASTER HSN ON HSN.HSN_NO = INV.HSN_CODE"
                + " WHERE VCH.IS_ACTIVE = 'Y' ";
        // The inner join to ADDRESS_BOOK on LEDGER_ID drops a line whose ledger has no address
        // row, and repeats it once per address row when there are several. VAT_TOTAL is the
        // constant 0.
        tables.CreateTable("VIEW_INV_VOUCHER_HSN", VIEW_INV_VOUCHER_HSN);

        // Same per-line shape as VIEW_INV_VOUCHER_HSN, without the item and HSN joins, and adds
        // PAN_IT_NO and SALES_TAX_NO from the address row.
        String VIEW_INV_VOUCHER_GST = " CREATE VIEW VIEW_INV_VOUCHER_GST AS "
                + " SELECT VCH.MASTER_ID, VCH.TAX_CLASS , "
                + " LEZER.LEDGER_NAME, ADDR.STATE_CODE, ADDR.STATE, ADDR.GSTN, ADDR.PAN_IT_NO, ADDR.SALES_TAX_NO, ADDR.GST_REG_TYPE, "
                + " VCH.TAX_TYPE, VCH.TAX_PERCENTAGE, VCH.CESS_PERCENTAGE, "
                + " VCH.TOTAL_AMOUNT_EXCL_TAX AS TAXABLE, VCH.TOTAL_TAX_AMOUNT AS IGST_TOTAL, VCH.TOTAL_CESS_AMOUNT AS CESS_TOTAL, "
                + " VCH.IS_GST_RCM, "
                + " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LEDGER_ID, MASTER.LONGDATE, MASTER.GRAND_TOTAL, "
                + " 0 AS VAT_TOTAL "
                + " FROM INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN LEDGER_MASTER LEZER ON LEZER.ID = MASTER.LEDGER_ID "
                + " INNER JOIN ADDRESS_BOOK ADDR ON ADDR.LEDGER_ID = MASTER.LEDGER_ID "
                + " WHERE VCH.IS_ACTIVE = 'Y' ";
        // The ADDRESS_BOOK join here drops or repeats lines in the same way as in
        // VIEW_INV_VOUCHER_HSN.
        tables.CreateTable("VIEW_INV_VOUCHER_GST", VIEW_INV_VOUCHER_GST);

        // Every active voucher header with the ledger's alias and name. The inner join drops a
        // header whose LEDGER_ID matches no ledger, and the ledger's IS_ACTIVE is not checked.
        String VIEW_INV_VOUCHER_MASTER = "CREATE VIEW VIEW_INV_VOUCHER_MASTER AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' ";
        // The views that follow repeat this SELECT and narrow it to one VCH_GROUP value each, so a
        // column added here must be added to each of them by hand.
        tables.CreateTable("VIEW_INV_VOUCHER_MASTER", VIEW_INV_VOUCHER_MASTER);

        // Keeps active headers with VCH_GROUP 1.
        String VIEW_SALE_MASTER = "CREATE VIEW VIEW_SALE_MASTER AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 1";
        // IVM.* takes its column list from INV_VOUCHER_MASTER, so the two ledger columns follow
        // whatever columns that table has.
        tables.CreateTable("VIEW_SALE_MASTER", VIEW_SALE_MASTER);

        // Keeps active headers with VCH_GROUP 3.
        String VIEW_PURCHASE_MASTER = "CREATE VIEW VIEW_PURCHASE_MASTER AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 3";
        tables.CreateTable("VIEW_PURCHASE_MASTER", VIEW_PURCHASE_MASTER);

        // Keeps active headers with VCH_GROUP 2.
        String VIEW_SALE_RETURN_MASTER = "CREATE VIEW VIEW_SALE_RETURN_MASTER AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 2";
        tables.CreateTable("VIEW_SALE_RETURN_MASTER", VIEW_SALE_RETURN_MASTER);

        // Keeps active headers with VCH_GROUP 5.
        String VIEW_PURCHASE_RETURN_MASTER = "CREATE VIEW VIEW_PURCHASE_RETURN_MASTER AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 5";
        tables.CreateTable("VIEW_PURCHASE_RETURN_MASTER", VIEW_PURCHASE_RETURN_MASTER);

        // Keeps active headers with VCH_GROUP 9.
        String VIEW_SALE_ORDER = "CREATE VIEW VIEW_SALE_ORDER AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 9";
        tables.CreateTable("VIEW_SALE_ORDER", VIEW_SALE_ORDER);

        // Keeps active headers with VCH_GROUP 10.
        String VIEW_PURCHASE_ORDER = "CREATE VIEW VIEW_PURCHASE_ORDER AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 10";
        tables.CreateTable("VIEW_PURCHASE_ORDER", VIEW_PURCHASE_ORDER);

        // Keeps active headers with VCH_GROUP 7.
        String VIEW_CHALLAN = "CREATE VIEW VIEW_CHALLAN AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 7";
        tables.CreateTable("VIEW_CHALLAN", VIEW_CHALLAN);

        // Keeps active headers with VCH_GROUP 4.
        String VIEW_GRN_MASTER = "CREATE VIEW VIEW_GRN_MASTER AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 4";
        tables.CreateTable("VIEW_GRN_MASTER", VIEW_GRN_MASTER);

        // Keeps active headers with VCH_GROUP 8.
        String VIEW_PROFORMA = "CREATE VIEW VIEW_PROFORMA AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 8 ";
        tables.CreateTable("VIEW_PROFORMA", VIEW_PROFORMA);

        // Keeps active headers with VCH_GROUP 25.
        String VIEW_QUOTATION = "CREATE VIEW VIEW_QUOTATION AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 25 ";
        tables.CreateTable("VIEW_QUOTATION", VIEW_QUOTATION);

        // Keeps active headers with VCH_GROUP 28.
        String VIEW_DR_NOTE = "CREATE VIEW VIEW_DR_NOTE AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 28 ";
        tables.CreateTable("VIEW_DR_NOTE", VIEW_DR_NOTE);

        // Keeps active headers with VCH_GROUP 29.
        String VIEW_CR_NOTE = "CREATE VIEW VIEW_CR_NOTE AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 29 ";
        tables.CreateTable("VIEW_CR_NOTE", VIEW_CR_NOTE);

        // The only header view that takes two group values. The parentheses around the OR make
        // both 13 and 14 subject to the IS_ACTIVE test; without them an inactive header of group
        // 14 would pass.
        String VIEW_STOCK_JOURNAL = "CREATE VIEW VIEW_STOCK_JOURNAL AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y'"
                + " AND ( IVM.VCH_GROUP = 13 OR IVM.VCH_GROUP = 14 ) ";
        tables.CreateTable("VIEW_STOCK_JOURNAL", VIEW_STOCK_JOURNAL);

        // Keeps active headers with VCH_GROUP 30.
        String VIEW_JOB_ORDER = "CREATE VIEW VIEW_JOB_ORDER AS "
                + "SELECT  IVM.*, LM.LEDGER_ALIAS, LM.LEDGER_NAME  "
                + " FROM INV_VOUCHER_MASTER IVM "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 30 ";
        tables.CreateTable("VIEW_JOB_ORDER", VIEW_JOB_ORDER);

        /// INVENTORY VALUATION ////////////////////////////////////////////////////////////////////////////////////////////
        String VIEW_INV_VALUATION = "CREATE VIEW VIEW_INV_VALUATION AS "
                + " SELECT STK.INV_ID AS ITEM_ID, "
                + " STK.ID AS STOCK_ID, "
                + " 'OP' AS IO_TYPE, "
                + " 0 AS VCH_GROUP, "
                + " STK.OPENING_STOCK AS IO_QNTY, "
                + "  STK.OPENING_VALUE AS IO_VALUE, "
                + " 0 AS LONGDATE, "
                + " IM.MAINTAIN_STOCK "
                + " FROM INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " WHERE STK.IS_ACTIVE = 'Y' "
                + " UNION ALL "
                + " SELECT VCH.ITEM_ID AS ITEM_ID, "
                + " VCH.STOCK_ID AS STOCK_ID, "
                + " MST.INVENTORY_IO AS IO_TYPE, "
                + " MST.VCH_GROUP AS VCH_GROUP, "
                + " CASE WHEN MST.INVENTORY_IO = 'I' THEN VCH.QNTY_SHIPPED ELSE VCH.QNTY_SHIPPED * -1 END AS IO_QNTY , "
                + " VCH.TOTAL_AMOUNT_EXCL_TAX AS IO_VALUE, "
                + " MST.LONGDATE, "
                + " IM.MAINTAIN_STOCK "
                + " FROM INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MST ON MST.ID = VCH.MASTER_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
                + " WHERE VCH.IS_ACTIVE = 'Y' AND MST.IS_ACTIVE = 'Y' AND MST.INVENTORY_IO != 'N/A' ";
        // Same two-branch shape as VIEW_STOCK_STATEMENT, but it reads the voucher tables directly
        // and keeps STOCK_ID and VCH_GROUP, which is 0 on opening rows. IO_QNTY is negated for
        // non-'I' movements while IO_VALUE is not, so 5 going out worth 250 gives -5 and 250. The
        // != 'N/A' test also drops NULL INVENTORY_IO rows.
        tables.CreateTable("VIEW_INV_VALUATION", VIEW_INV_VALUATION);

        /// LEDGER MASTER ////////////////////////////////////////////////////////////////////////////////////////////
        String VIEW_LEDGER_GROUP = " CREATE VIEW VIEW_LEDGER_GROUP AS "
                + " SELECT LG_2.ID, "
                + " LG_2.PARENT_ID , "
                + " LG_1.GROUP_NAME AS PARENT_GROUP_NAME, "
                + " LG_2.GROUP_NAME, "
                + " LG_2.NATURE, "
                + " LG_2.HAS_ADDRESS, "
                + " LG_2.INTEREST"
                + " FROM LEDGER_GROUP AS LG_2 "
                + " INNER JOIN LEDGER_GROUP AS LG_1 ON LG_2.PARENT_ID = LG_1.ID ";
        // Joins each ledger group to its parent to add PARENT_GROUP_NAME. A group whose PARENT_ID
        // matches no ID is absent, and no IS_ACTIVE filter is applied. VIEW_LEDGER_LIST and
        // VIEW_LEDGER_ACCOUNT read this view and must be created after it.
        tables.CreateTable("VIEW_LEDGER_GROUP", VIEW_LEDGER_GROUP);

        // Each active ledger with its group's nature and name and its address fields.
        // CHILD_GROUP_ID is exposed as LEDGER_GROUP.
        String VIEW_LEDGER_MASTER = " CREATE VIEW VIEW_LEDGER_MASTER AS "
                + " SELECT "
                + " LM.ID, LM.LEDGER_NAME, LM.LEDGER_ALIAS, LM.PARENT_GROUP_ID, LM.CHILD_GROUP_ID  AS LEDGER_GROUP, "
                + " LM.CREATE_ON, LM.CREATE_BY, LM.MODIFY_ON, LM.MODIFY_BY, LM.IS_ACTIVE, "
                + " LM.IS_VISIBLE, LM.INVENTORY_VALUE, LM.LEDGER_TYPE, LM.GST_APPLICABLE, "
                + " LM.COST_CENTER, LM.TAX_RATE, LM.INTEREST_RATE, LM.CREDIT_LIMIT, "
                + " LM.CAN_EDIT_FROM_LEDGER_MASTER, LM.SHOW_IN_LEDGER_MASTER, LM.MAINTAIN_OUTSTANDING, LM.SHOW_IN_SALE, "
                + " LM.SALES_TARGET, LM.INCENTIVE_PERCENTAGE, LM.TOTAL_DEBIT, LM.TOTAL_CREDIT, LM.BALANCE, "
                + " LG.NATURE, LG.GROUP_NAME, "
                + " A.ADDRESS, A.STATE, A.STATE_CODE, A.CITY, A.ZIP, A.PHONE_NO, A.EMAIL, "
                + " A.GSTN, A.PAN_IT_NO, A.SALES_TAX_NO, A.CST_NO, A.LICENCE_NO, A.EXT_FIELD_1, A.EXT_FIELD_2, A.EXT_FIELD_3, A.EXT_FIELD_4, A.EXT_FIELD_5, "
                + " A.LOYALTY_POINT_COLLECTED, A.LOYALTY_POINT_REDEEMED, A.LOYALTY_POINT_REDEEMED_ON "
                + " FROM LEDGER_MASTER LM  "
                + " INNER JOIN LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
                + " LEFT JOIN ADDRESS_BOOK A ON A.LEDGER_ID = LM.ID "
                + " WHERE LM.IS_ACTIVE = 'Y' ";
        // The LEFT JOIN keeps a ledger with no address row, with NULL address fields, and repeats
        // it once per address row when there are several. The inner join to LEDGER_GROUP drops a
        // ledger whose CHILD_GROUP_ID matches no group.
        tables.CreateTable("VIEW_LEDGER_MASTER", VIEW_LEDGER_MASTER);

        // Totals CREDIT and DEBIT per ledger over its active account rows, so credits of 100 and
        // 40 give 140. A row with no matching ledger would carry a NULL LM.IS_ACTIVE and fail the
        // WHERE. A ledger whose group is absent from VIEW_LEDGER_GROUP stays, with NULL GROUP_NAME
        // and NATURE.
        String VIEW_LEDGER_LIST = " CREATE VIEW VIEW_LEDGER_LIST AS "
                + " SELECT "
                + " LA.LEDGER_ID AS ID, "
                + " LM.LEDGER_NAME,  LM.PARENT_GROUP_ID,  LM.CHILD_GROUP_ID AS LEDGER_GROUP, "
                + " LG.GROUP_NAME,  LG.NATURE, "
                + " SUM(LA.CREDIT) AS CREDIT,  SUM(LA.DEBIT) AS DEBIT "
                + " FROM LEDGER_ACCOUNT LA  "
                + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
                + " LEFT JOIN VIEW_LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
                + " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' "
                + " GROUP BY LA.LEDGER_ID, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, LM.CHILD_GROUP_ID, LG.GROUP_NAME, LG.NATURE";
        // Needs VIEW_LEDGER_GROUP to exist already. Ledgers with no active account rows do not
        // appear, since the rows start from LEDGER_ACCOUNT.
        tables.CreateTable("VIEW_LEDGER_LIST", VIEW_LEDGER_LIST);

        // Per account row, BALANCE is DEBIT minus CREDIT, so a credit of 250 with no debit gives
        // -250, with no running total across rows. ACTIVE_LEDGER is always 'Y' because the WHERE
        // already requires LM.IS_ACTIVE = 'Y'.
        String VIEW_LEDGER_ACCOUNT = "CREATE VIEW VIEW_LEDGER_ACCOUNT AS "
                + " SELECT "
                + " LA.ID, LA.SL_NO, LA.LONGDATE, LA.PARTICULARS, LA.NOTE, "
                + " LA.VOUCHER_TYPE, LA.VOUCHER_GROUP, LA.VOUCHER_NO, "
                + " LA.LEDGER_ID, "
                + " LA.CREDIT, "
                + " LA.DEBIT, "
                + " LA.CRDR, "
                + " LA.DEBIT - LA.CREDIT AS BALANCE, "
                + " LA.REF_TYPE, LA.REF_DUE_DATE,  "
                + " LA.REF_PAID_TOTAL, LA.REF_BALANCE_TOTAL, LA.REF_ADJUSTMENT_TOTAL, LA.REF_ON_ACCOUNT_TOTAL, "
                + " LM.LEDGER_NAME, "
                + " LM.LEDGER_ALIAS, "
                + " LM.PARENT_GROUP_ID, "
                + " LM.CHILD_GROUP_ID AS LEDGER_GROUP, "
                + " LM.IS_ACTIVE AS ACTIVE_LEDGER, "
                + " LG.GROUP_NAME, "
                + " LG.PARENT_GROUP_NAME, "
                + " LG.NATURE, "
                + " LA.CREATE_ON, "
                + " LA.CREATE_BY, "
                + " LA.MODIFY_ON, "
                + " LA.MODIFY_BY, "
                + " LA.IS_ACTIVE "
                + " FROM LEDGER_ACCOUNT LA  "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
                + " INNER JOIN VIEW_LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
                + " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' ";
        // The inner join to VIEW_LEDGER_GROUP drops account rows of ledgers whose group has no
        // parent row, which VIEW_LEDGER_LIST would keep through its LEFT JOIN.
        tables.CreateTable("VIEW_LEDGER_ACCOUNT", VIEW_LEDGER_ACCOUNT);

        // Joins LEDGER_MASTER twice, as LM for the debit ledger and LM2 for the credit ledger, so
        // each side gets its own name and group. A voucher missing either ledger is dropped.
        String VIEW_AC_VOUCHER = " CREATE VIEW VIEW_AC_VOUCHER AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.IS_ACTIVE = 'Y' ";
        // The six views that follow copy this SELECT and add one VCH_TYPE string each, so column
        // changes must be copied to all of them.
        tables.CreateTable("VIEW_AC_VOUCHER", VIEW_AC_VOUCHER);

        // Keeps active account vouchers whose VCH_TYPE is exactly 'PAYMENT'; the match is a plain
        // string comparison.
        String PAYMENT = " CREATE VIEW PAYMENT AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'PAYMENT' AND VCH.IS_ACTIVE = 'Y' ";
        tables.CreateTable("PAYMENT", PAYMENT);

        // Keeps active account vouchers whose VCH_TYPE is exactly 'RECEIPT'.
        String RECEIPT = " CREATE VIEW RECEIPT AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'RECEIPT' AND VCH.IS_ACTIVE = 'Y' ";
        tables.CreateTable("RECEIPT", RECEIPT);

        // Keeps active account vouchers whose VCH_TYPE is exactly 'JOURNAL'.
        String JOURNAL = " CREATE VIEW JOURNAL AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'JOURNAL' AND VCH.IS_ACTIVE = 'Y' ";
        tables.CreateTable("JOURNAL", JOURNAL);

        // Keeps active account vouchers whose VCH_TYPE is exactly 'CREDIT NOTE', including the
        // space.
        String CR_NOTE = " CREATE VIEW CR_NOTE AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'CREDIT NOTE' AND VCH.IS_ACTIVE = 'Y' ";
        tables.CreateTable("CR_NOTE", CR_NOTE);

        // Keeps active account vouchers whose VCH_TYPE is exactly 'DEBIT NOTE', including the
        // space.
        String DR_NOTE = " CREATE VIEW DR_NOTE AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'DEBIT NOTE' AND VCH.IS_ACTIVE = 'Y' ";
        tables.CreateTable("DR_NOTE", DR_NOTE);

        // Keeps active account vouchers whose VCH_TYPE is exactly 'CONTRA'.
        String CONTRA = " CREATE VIEW CONTRA AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'CONTRA' AND VCH.IS_ACTIVE = 'Y' ";
        tables.CreateTable("CONTRA", CONTRA);

        // Keeps active account vouchers whose VCH_TYPE is exactly 'VCH-RECEIPT', a separate value
        // from 'RECEIPT'.
        String VCH_RECEIPT = " CREATE VIEW VCH_RECEIPT AS "
                + " SELECT VCH.*, "
                + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                + " FROM AC_VOUCHER VCH "
                + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                + " WHERE VCH.VCH_TYPE = 'VCH-RECEIPT' AND VCH.IS_ACTIVE = 'Y' ";
        tables.CreateTable("VCH_RECEIPT", VCH_RECEIPT);

        /// PROFIT AND LOSS ////////////////////////////////////////////////////////////////////////////////////////////
        String V_PNLAC_STOCK_IO = "CREATE VIEW V_PNLAC_STOCK_IO AS "
                + " SELECT STK.INV_ID AS ITEM_ID, "
                + " STK.ID AS STOCK_ID, "
                + " 'OP' AS IO_TYPE, "
                + " 0 AS VCH_GROUP, "
                + " STK.OPENING_STOCK AS IO_QNTY, "
                + "  STK.OPENING_VALUE AS IO_VALUE, "
                + " 0 AS LONGDATE, "
                + " IM.MAINTAIN_STOCK "
                + " FROM INVENTORY_STOCKS STK "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
                + " WHERE STK.IS_ACTIVE = 'Y' "
                + " UNION ALL "
                + " SELECT VCH.ITEM_ID AS ITEM_ID, "
                + " VCH.STOCK_ID AS STOCK_ID, "
                + " MST.INVENTORY_IO AS IO_TYPE, "
                + " MST.VCH_GROUP AS VCH_GROUP, "
                + " CASE WHEN MST.INVENTORY_IO = 'I' THEN VCH.QNTY_SHIPPED ELSE VCH.QNTY_SHIPPED * -1 END AS IO_QNTY , "
                + " VCH.TOTAL_AMOUNT_EXCL_TAX AS IO_VALUE, "
                + " MST.LONGDATE, "
                + " IM.MAINTAIN_STOCK "
                + " FROM INV_VOUCHER_ITEM VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MST ON MST.ID = VCH.MASTER_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
                + " WHERE VCH.IS_ACTIVE = 'Y' AND MST.IS_ACTIVE = 'Y' AND MST.INVENTORY_IO != 'N/A' ";
        // Its SELECT matches VIEW_INV_VALUATION column for column, so both give the same rows
        // under two names.
        tables.CreateTable("V_PNLAC_STOCK_IO", V_PNLAC_STOCK_IO);

        // Per active account row of an active ledger, it gives the date, debit, credit and BALANCE
        // = DEBIT - CREDIT, with the ledger's name and group IDs. It has no group join, so ledgers
        // are kept whatever their group.
        String V_PNLAC_LEDGERS = "CREATE VIEW V_PNLAC_LEDGERS AS "
                + " SELECT LA.LONGDATE, LA.CREDIT, LA.DEBIT, "
                + " LA.DEBIT - LA.CREDIT AS BALANCE, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, "
                + " LM.CHILD_GROUP_ID AS LEDGER_GROUP "
                + " FROM LEDGER_ACCOUNT LA  "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
                + " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' ";
        tables.CreateTable("V_PNLAC_LEDGERS", V_PNLAC_LEDGERS);

        // Builds a CREATE VIEW V_PNLAC_LEDGERS statement with the same SELECT as the one above.
        String INV_VOUCHER_POINT_CONFIG = "CREATE VIEW V_PNLAC_LEDGERS AS "
                + " SELECT LA.LONGDATE, LA.CREDIT, LA.DEBIT, "
                + " LA.DEBIT - LA.CREDIT AS BALANCE, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, "
                + " LM.CHILD_GROUP_ID AS LEDGER_GROUP "
                + " FROM LEDGER_ACCOUNT LA  "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
                + " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' ";
        // Passes that statement under the view name V_PNLAC_LEDGERS, the same name given to the
        // call before it.
        tables.CreateTable("V_PNLAC_LEDGERS", INV_VOUCHER_POINT_CONFIG);
    }

}
