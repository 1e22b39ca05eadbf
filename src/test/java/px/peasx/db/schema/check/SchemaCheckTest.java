/*
 * Runs the whole schema check twice on a fresh in-memory database, counting the tables and views
 * made and expecting nothing from the second run.
 */
package px.peasx.db.schema.check;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.sql.ResultSet;
import org.junit.jupiter.api.Test;

class SchemaCheckTest {

    @Test
    void startCreatesEveryTableAndViewOnceWithoutAFailure() throws Exception {
        TestDb db = new TestDb();
        String first = TestDb.printed(() -> SchemaCheck.main(new String[0]));
        assertFalse(first.contains("Failed"), first);
        assertEquals(15, count(db, "TABLE"));
        assertEquals(48, count(db, "VIEW"));

        // Every object now exists, so the second run prints nothing at all.
        assertEquals("", TestDb.printed(() -> SchemaCheck.main(new String[0])));
    }

    private static int count(TestDb db, String type) throws Exception {
        int n = 0;
        // APP is Derby's default schema for a connection with no user; a null name pattern matches
        // every name.
        try (ResultSet rs = db.conn.getMetaData().getTables(null, "APP", null, new String[] {type})) {
            while (rs.next()) {
                n++;
            }
        }
        return n;
    }
}
