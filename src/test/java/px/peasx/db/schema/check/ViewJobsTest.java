/*
 * Queries each view the schema check creates, over small row sets the tests insert, and compares
 * the result as text. Most tests start from started(), which runs the full check with its output
 * discarded; items() and movements() insert shared rows, and viewConstantsForCallers builds the
 * item views from the V_Inventory and V_Stock constants instead before running the same
 * assertions.
 */
package px.peasx.db.schema.check;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.peasx.desktop.db2.schema.DbTables;
import org.junit.jupiter.api.Test;
import px.peasx.db.schema.views.V_Inventory;
import px.peasx.db.schema.views.V_Stock;

/** Each view job on a database that the start has made, with rows the test inserts. */
class ViewJobsTest {

    /**
     * Each call makes its own in-memory database, so tests do not share rows.
     */
    private static TestDb started() throws Exception {
        TestDb db = new TestDb();
        TestDb.printed(() -> SchemaCheck.main(new String[0]));
        return db;
    }

    @Test
    void itemCategories() throws Exception {
        TestDb db = started();
        db.insert("INVENTORY_CATEGORY", "ID, P_ID, CATEGORY_NAME, IS_ACTIVE",
                1, 0, "Primary", "Y", 2, 1, "Grocery", "Y", 3, 2, "Rice", "Y", 4, 2, "Old", "N", 5, 1, "Closed", "N");
        // Rows 4 and 5 are inactive and left out, and root 1 (P_ID 0) is not listed; GROUP_NAME
        // here holds the parent's name, so 2 shows Primary and 3 shows Grocery.
        assertEquals("2,Primary;3,Grocery", db.rows("SELECT ID, GROUP_NAME FROM VIEW_INV_CATEGORY ORDER BY ID"));
        assertEquals("2,Grocery,Primary", db.rows("SELECT ID, GROUP_NAME, PRIMARY_NAME FROM VIEW_ITEM_GROUP"));
        assertEquals("3,Rice,Grocery", db.rows("SELECT ID, CATEGORY_NAME, GROUP_NAME FROM VIEW_ITEM_CATEGORY"));
    }

    /** Item 2 is inactive, pricing row 2 is inactive, and stock row 2 is inactive. */
    private static void items(TestDb db) throws Exception {
        db.insert("INVENTORY_MASTER", "ID, ITEM_NAME, UNIT_CONVERSION, IS_ACTIVE", 1, "Rice", 12, "Y", 2, "Salt", 1, "N");
        db.insert("INVENTORY_GODOWN", "ID, GODOWN_NAME", 1, "Main");
        db.insert("INVENTORY_PRICING", "ID, INV_ID, COST_WITHOUT_TAX, COST_WITHOUT_TAX_SU, IS_ACTIVE",
                1, 1, 240, 12.5, "Y", 2, 1, 120, 10, "N", 3, 2, 5, 5, "Y");
        db.insert("INVENTORY_STOCKS", "ID, INV_ID, PRICING_ID, GODOWN_ID, CLOSING_STOCK, IS_ACTIVE",
                1, 1, 1, 1, 8, "Y", 2, 1, 1, 1, 2, "N", 3, 1, 2, 1, 2, "Y", 4, 2, 3, 1, 5, "Y");
    }

    private static void assertItemViews(TestDb db) throws Exception {
        // Only stock row 1 qualifies: row 2 is inactive, row 3 uses inactive pricing 2 and row 4
        // the inactive item; 100 matches 8 units at the single-unit cost 12.5.
        assertEquals("1,Rice,Main,100", db.rows("SELECT ID, ITEM_NAME, GODOWN_NAME, CLOSING_STOCK_VALUE FROM VIEW_INVENTORY"));
        // 10 is the 8 plus 2 of active stock rows 1 and 3; the inactive row 2 adds nothing.
        assertEquals("1,10", db.rows("SELECT ID, CLOSING_STOCK FROM VIEW_INVENTORY_MIN_LIST"));
        // 20 and 10 match 240 and 120 divided by the item's UNIT_CONVERSION of 12, for stock rows
        // 1 and 3 at pricing 1 and 2.
        assertEquals("1,20;3,10", db.rows("SELECT ID, COST_WITHOUT_TAX FROM VIEW_STOCK ORDER BY ID"));
        assertEquals("1,Rice", db.rows("SELECT PRICING_ID, ITEM_NAME FROM VIEW_INVENTORY_PRICING"));
        assertEquals("1;3;4", db.rows("SELECT ID FROM VIEW_INVENTORY_POS ORDER BY ID"));
        // Stock row 3 drops out with its inactive pricing 2; the costs here are the undivided 240
        // and 5.
        assertEquals("1,240;4,5", db.rows("SELECT ID, COST_WITHOUT_TAX FROM VIEW_INVENTORY_POS2 ORDER BY ID"));
    }

    @Test
    void itemsAndStock() throws Exception {
        TestDb db = started();
        items(db);
        assertItemViews(db);
        assertEquals("1,10", db.rows("SELECT ID, CLOSING_STOCK FROM BKVIEW_INVENTORY_MIN_LIST"));
    }

    @Test
    void viewConstantsForCallers() throws Exception {
        TestDb db = new TestDb();
        // Only the tables come from the check here; each item view is then built from a
        // V_Inventory or V_Stock constant, some with a name constant and some with a literal name.
        TestDb.printed(() -> {
            new PEASxTables().check();
            DbTables tables = new DbTables();
            tables.CreateTable(V_Inventory.VIEW_INVENTORY_MIN_LIST, V_Inventory.Q_VIEW_INVENTORY_MIN_LIST);
            tables.CreateTable("VIEW_INVENTORY", V_Inventory.VIEW_INVENTORY);
            tables.CreateTable("VIEW_INVENTORY_PRICING", V_Inventory.VIEW_INVENTORY_PRICING);
            tables.CreateTable("VIEW_INVENTORY_POS", V_Inventory.VIEW_INVENTORY_POS);
            tables.CreateTable("VIEW_INVENTORY_POS2", V_Inventory.VIEW_INVENTORY_POS2);
            tables.CreateTable(V_Stock.VIEW_STOCK, V_Stock.Q_VIEW_STOCK);
        });
        items(db);
        assertItemViews(db);
    }

    /** A purchase of 3 and a sale of 5 of item 1, which has a second pricing row, and a header with INVENTORY_IO 'N/A'. */
    private static TestDb movements() throws Exception {
        TestDb db = started();
        db.insert("INVENTORY_MASTER", "ID, UNIT_CONVERSION, MAINTAIN_STOCK, IS_ACTIVE", 1, 1, "Y", "Y");
        db.insert("INVENTORY_PRICING", "ID, INV_ID, COST_WITHOUT_TAX", 1, 1, 10, 2, 1, 30);
        db.insert("INVENTORY_STOCKS", "ID, INV_ID, PRICING_ID, OPENING_STOCK, OPENING_VALUE, SUPPLIER_NAME, IS_ACTIVE",
                1, 1, 1, 2, 20, "Acme", "Y");
        db.insert("LEDGER_MASTER", "ID, LEDGER_NAME", 1, "Party");
        db.insert("INV_VOUCHER_MASTER", "ID, INVENTORY_IO, VCH_GROUP, LONGDATE, LEDGER_ID, IS_ACTIVE",
                1, "I", 3, 100, 1, "Y", 2, "O", 1, 200, 1, "Y", 3, "N/A", 13, 300, 1, "Y");
        db.insert("INV_VOUCHER_ITEM", "ID, MASTER_ID, ITEM_ID, STOCK_ID, QNTY_SHIPPED, TOTAL_AMOUNT_EXCL_TAX, IS_ACTIVE",
                1, 1, 1, 1, 3, 30, "Y", 2, 2, 1, 1, 5, 50, "Y", 3, 3, 1, 1, 7, 70, "Y");
        return db;
    }

    @Test
    void stockMovements() throws Exception {
        TestDb db = movements();
        // Header 3, whose INVENTORY_IO is 'N/A', is left out; each line carries the party from
        // LEDGER_MASTER and the supplier from the stock row.
        assertEquals("1,I,3,Party,Acme;2,O,5,Party,Acme",
                db.rows("SELECT ID, INVENTORY_IO, QNTY_SHIPPED, LEDGER_NAME, SUPPLIER_NAME FROM VIEW_STOCK_IO ORDER BY ID"));
        // The opening 2 comes first at LONGDATE 0, the sale of 5 shows as -5, and ITEM_VALUE is
        // the 10 of pricing row 1, which the stock row names, not the 30 of row 2.
        assertEquals("OP,2,0,10;I,3,100,10;O,-5,200,10",
                db.rows("SELECT IO_TYPE, STOCK, LONGDATE, ITEM_VALUE FROM VIEW_STOCK_STATEMENT ORDER BY LONGDATE"));
    }

    @Test
    void inventoryValuation() throws Exception {
        TestDb db = movements();
        // Both views must give the same rows: opening value 20 and line amounts 30 and 50, the
        // sale's quantity negative and header 3 left out.
        for (String view : new String[] {"VIEW_INV_VALUATION", "V_PNLAC_STOCK_IO"}) {
            assertEquals("OP,0,2,20,0;I,3,3,30,100;O,1,-5,50,200", db.rows(
                    "SELECT IO_TYPE, VCH_GROUP, IO_QNTY, IO_VALUE, LONGDATE FROM " + view + " ORDER BY LONGDATE"), view);
        }
    }

    @Test
    void inventoryVouchersAndGst() throws Exception {
        TestDb db = started();
        db.insert("VOUCHER_MASTER", "ID, VOUCHER_NAME", 1, "Sale");
        // Setup 2 is inactive and setup 3 names voucher 9, which has no VOUCHER_MASTER row, so
        // only setup 1 is listed with its name.
        db.insert("INV_VOUCHER_SETUP", "ID, VOUCHER_ID, IS_ACTIVE", 1, 1, "Y", 2, 1, "N", 3, 9, "Y");
        assertEquals("1,Sale", db.rows("SELECT ID, VOUCHER_NAME FROM VIEW_INV_VOUCHER_SETUP"));

        db.insert("INVENTORY_MASTER", "ID, ITEM_NAME, HSN_CODE", 1, "Rice", "1006");
        db.insert("INVENTORY_STOCKS", "ID", 1);
        db.insert("INVENTORY_GODOWN", "ID, GODOWN_NAME", 1, "Main");
        db.insert("INVENTORY_HSN_MASTER", "ID, HSN_NO, HSN_DESCRIPTION", 1, "1006", "Rice grains");
        db.insert("LEDGER_MASTER", "ID, LEDGER_NAME", 1, "Party");
        db.insert("ADDRESS_BOOK", "ID, LEDGER_ID, STATE, GSTN", 1, 1, "Kerala", "32ABC");
        db.insert("INV_VOUCHER_MASTER", "ID, LEDGER_ID, IS_ACTIVE", 1, 1, "Y");
        db.insert("INV_VOUCHER_ITEM", "ID, MASTER_ID, ITEM_ID, STOCK_ID, GODOWN_ID, TAX_PERCENTAGE, CESS_PERCENTAGE, "
                + "ITEM_TOTAL_EXCL_TAX, TOTAL_AMOUNT_EXCL_TAX, TOTAL_TAX_AMOUNT, TOTAL_CESS_AMOUNT, TOTAL_TAX, QNTY_BILLED, IS_ACTIVE",
                1, 1, 1, 1, 1, 18, 1, 600, 600, 108, 6, 114, 6, "Y",
                2, 1, 1, 1, 1, 18, 1, 400, 400, 72, 4, 76, 4, "Y",
                3, 1, 1, 1, 1, 18, 1, 999, 999, 0, 0, 0, 9, "N");
        assertEquals("1,Rice,Main,Party;2,Rice,Main,Party",
                db.rows("SELECT ID, ITEM_NAME, GODOWN_NAME, LEDGER_NAME FROM VIEW_INV_VOUCHER ORDER BY ID"));
        assertEquals("1000,180,10", db.rows("SELECT TOTAL_AMOUNT, IGST_TOTAL, CESS_TOTAL FROM VIEW_INV_VOUCHER_TAX"));
        // Lines are summed by HSN code: quantity 6 + 4 = 10, and the tax total 190 is 180 + 10,
        // matching 114 + 76.
        assertEquals("1006,Rice grains,10,1000,180,10,190", db.rows("SELECT HSN_CODE, HSN_DESCRIPTION, QNTY_BILLED, "
                + "TAXABLE, IGST_TOTAL, CESS_TOTAL, TAX_TOTAL FROM VIEW_INV_VOUCHER_HSN_SUMMARY"));
        // Here each active line stays a row of its own, with the buyer's state and GSTN from
        // ADDRESS_BOOK.
        assertEquals("1006,Rice grains,Kerala,32ABC,400;1006,Rice grains,Kerala,32ABC,600",
                db.rows("SELECT HSN_CODE, HSN_DESCRIPTION, STATE, GSTN, TAXABLE FROM VIEW_INV_VOUCHER_HSN ORDER BY TAXABLE"));
        assertEquals("Party,Kerala,32ABC,400;Party,Kerala,32ABC,600",
                db.rows("SELECT LEDGER_NAME, STATE, GSTN, TAXABLE FROM VIEW_INV_VOUCHER_GST ORDER BY TAXABLE"));
    }

    @Test
    void voucherRegisters() throws Exception {
        TestDb db = started();
        db.insert("LEDGER_MASTER", "ID, LEDGER_NAME", 1, "Party");
        // Each header's ID equals its VCH_GROUP, so a view's IDs show which groups it takes.
        for (int group : new int[] {1, 2, 3, 4, 5, 7, 8, 9, 10, 13, 14, 25, 28, 29, 30}) {
            db.insert("INV_VOUCHER_MASTER", "ID, VCH_GROUP, LEDGER_ID, IS_ACTIVE", group, group, 1, "Y");
        }
        db.insert("INV_VOUCHER_MASTER", "ID, VCH_GROUP, LEDGER_ID, IS_ACTIVE", 99, 14, 1, "N");
        // Each entry is a view name and its expected IDs; the stock journal takes groups 13 and
        // 14, the combined view every active header, and the inactive 99 appears nowhere.
        String[] views = {"VIEW_SALE_MASTER 1", "VIEW_SALE_RETURN_MASTER 2", "VIEW_PURCHASE_MASTER 3", "VIEW_GRN_MASTER 4",
            "VIEW_PURCHASE_RETURN_MASTER 5", "VIEW_CHALLAN 7", "VIEW_PROFORMA 8", "VIEW_SALE_ORDER 9", "VIEW_PURCHASE_ORDER 10",
            "VIEW_STOCK_JOURNAL 13;14", "VIEW_QUOTATION 25", "VIEW_DR_NOTE 28", "VIEW_CR_NOTE 29", "VIEW_JOB_ORDER 30",
            "VIEW_INV_VOUCHER_MASTER 1;2;3;4;5;7;8;9;10;13;14;25;28;29;30"};
        for (String view : views) {
            String[] nameAndIds = view.split(" ");
            assertEquals(nameAndIds[1], db.rows("SELECT ID FROM " + nameAndIds[0] + " ORDER BY ID"), nameAndIds[0]);
        }
        assertEquals("Party", db.rows("SELECT DISTINCT LEDGER_NAME FROM VIEW_INV_VOUCHER_MASTER"));
    }

    @Test
    void ledgers() throws Exception {
        TestDb db = started();
        db.insert("LEDGER_GROUP", "ID, PARENT_ID, GROUP_NAME", 1, 0, "Assets", 2, 1, "Debtors");
        db.insert("LEDGER_MASTER", "ID, LEDGER_NAME, CHILD_GROUP_ID, IS_ACTIVE", 1, "Party", 2, "Y", 2, "Cash", 2, "Y", 3, "Old", 2, "N");
        db.insert("ADDRESS_BOOK", "ID, LEDGER_ID, STATE", 1, 1, "Kerala");
        db.insert("LEDGER_ACCOUNT", "ID, LEDGER_ID, DEBIT, CREDIT, IS_ACTIVE",
                1, 1, 500, 200, "Y", 2, 1, 100, 0, "Y", 3, 1, 1000, 0, "N", 4, 3, 50, 0, "Y");
        assertEquals("2,Assets,Debtors", db.rows("SELECT ID, PARENT_GROUP_NAME, GROUP_NAME FROM VIEW_LEDGER_GROUP"));
        // Inactive ledger 3 is left out, and Cash, without an ADDRESS_BOOK row, still appears with
        // a null state.
        assertEquals("1,Debtors,Kerala;2,Debtors,null", db.rows("SELECT ID, GROUP_NAME, STATE FROM VIEW_LEDGER_MASTER ORDER BY ID"));
        // Party's active rows sum to debit 600 and credit 200; the inactive 1000 is left out, Cash
        // has no rows, and ledger 3's 50 drops with the inactive ledger.
        assertEquals("1,600,200,Debtors", db.rows("SELECT ID, DEBIT, CREDIT, GROUP_NAME FROM VIEW_LEDGER_LIST"));
        // One row per active entry, each balance being debit minus credit: 500 - 200 = 300 and 100
        // - 0 = 100.
        assertEquals("1,300,Debtors;2,100,Debtors", db.rows("SELECT ID, BALANCE, GROUP_NAME FROM VIEW_LEDGER_ACCOUNT ORDER BY ID"));
        assertEquals("100,Party;300,Party", db.rows("SELECT BALANCE, LEDGER_NAME FROM V_PNLAC_LEDGERS ORDER BY BALANCE"));
    }

    @Test
    void accountingVouchers() throws Exception {
        TestDb db = started();
        db.insert("LEDGER_MASTER", "ID, LEDGER_NAME", 1, "Cash", 2, "Bank");
        // Each voucher type pairs by position with the view that lists it, so 'CREDIT NOTE' goes
        // to CR_NOTE and 'DEBIT NOTE' to DR_NOTE.
        String[] types = {"PAYMENT", "RECEIPT", "JOURNAL", "CREDIT NOTE", "DEBIT NOTE", "CONTRA", "VCH-RECEIPT"};
        String[] views = {"PAYMENT", "RECEIPT", "JOURNAL", "CR_NOTE", "DR_NOTE", "CONTRA", "VCH_RECEIPT"};
        for (int i = 0; i < types.length; i++) {
            // ID i + 1 is active and i + 11 inactive, so each view must show the active ID alone,
            // with its debit and credit ledgers named.
            db.insert("AC_VOUCHER", "ID, DR_LEDGER_ID, CR_LEDGER_ID, VCH_TYPE, IS_ACTIVE", i + 1, 1, 2, types[i], "Y", i + 11, 1, 2, types[i], "N");
        }
        for (int i = 0; i < views.length; i++) {
            assertEquals((i + 1) + ",Cash,Bank", db.rows("SELECT ID, DR_LEDGER_NAME, CR_LEDGER_NAME FROM " + views[i]), views[i]);
        }
        assertEquals("1;2;3;4;5;6;7", db.rows("SELECT ID FROM VIEW_AC_VOUCHER ORDER BY ID"));
    }
}
