package px.peasx.db.schema.check;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringJoiner;

/**
 * A new in-memory Derby database for one test, which the setting peasx.db.url points at, with
 * rows inserted as parameters and query results read back as text.
 */
class TestDb {

    private static int count;
    final Connection conn;

    TestDb() throws SQLException {
        String url = "jdbc:derby:memory:test" + (++count) + ";create=true";
        System.setProperty("peasx.db.url", url);
        conn = DriverManager.getConnection(url);
    }

    /** Runs the code and returns what it printed. */
    static String printed(Runnable code) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            code.run();
        } finally {
            System.setOut(out);
        }
        return buf.toString();
    }

    /** Inserts one row for each run of values, as many as the columns. */
    void insert(String table, String columns, Object... values) throws SQLException {
        int n = columns.split(",").length;
        String sql = "INSERT INTO " + table + " (" + columns + ") VALUES (" + "?, ".repeat(n - 1) + "?)";
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i % n + 1, values[i]);
                if (i % n == n - 1) {
                    ps.executeUpdate();
                }
            }
        }
    }

    /** The rows as text: columns joined by commas, rows by semicolons, numbers without trailing zeros. */
    String rows(String sql) throws SQLException {
        StringJoiner rows = new StringJoiner(";");
        try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            int n = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                StringJoiner row = new StringJoiner(",");
                for (int i = 1; i <= n; i++) {
                    Object v = rs.getObject(i);
                    row.add(v instanceof BigDecimal ? ((BigDecimal) v).stripTrailingZeros().toPlainString() : String.valueOf(v));
                }
                rows.add(row.toString());
            }
        }
        return rows.toString();
    }
}
