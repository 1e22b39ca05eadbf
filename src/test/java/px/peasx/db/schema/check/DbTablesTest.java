/*
 * Checks that DbTables.CreateTable leaves an existing table as it is and goes on after a failed
 * statement, on a fresh in-memory database.
 */
package px.peasx.db.schema.check;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peasx.desktop.db2.schema.DbTables;
import java.util.List;
import org.junit.jupiter.api.Test;

class DbTablesTest {

    @Test
    void leavesAnExistingObjectAndGoesOnAfterAFailedStatement() throws Exception {
        TestDb db = new TestDb();
        DbTables tables = new DbTables();
        TestDb.printed(() -> tables.CreateTable("ITEM", "CREATE TABLE ITEM (NAME VARCHAR(20))"));
        db.insert("ITEM", "NAME", "Rice");

        List<String> out = TestDb.printed(() -> {
            // ITEM exists, so this differing text is skipped silently; the view below reads NAME,
            // which only the first definition has.
            tables.CreateTable("ITEM", "CREATE TABLE ITEM (CODE INTEGER)");
            tables.CreateTable("BAD", "CREATE TABLE BAD (");
            tables.CreateTable("GOOD", "CREATE VIEW GOOD AS SELECT NAME FROM ITEM");
        }).lines().toList();

        // Two lines, since the skipped ITEM call prints nothing.
        assertEquals(2, out.size(), out.toString());
        assertTrue(out.get(0).matches("Failed BAD: .+"), out.get(0));
        assertEquals("Created GOOD", out.get(1));
        assertEquals("Rice", db.rows("SELECT NAME FROM GOOD"));
    }
}
