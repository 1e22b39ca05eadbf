package com.peasx.desktop.db2.schema;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Creates the application's tables and views in its embedded Derby database, which the system
 * property peasx.db.url names (by default the folder peasx in the working directory). An object
 * is created only when no table or view of its name is in the connection's current schema, so a
 * second check creates nothing.
 */
public class DbTables {

    /**
     * Runs the CREATE text when no table or view called name exists yet, and prints one line for
     * the object created. A statement that fails prints its name and the database's message, and
     * nothing is thrown, so the caller goes on with its next statement.
     */
    public void CreateTable(String name, String query) {
        String url = System.getProperty("peasx.db.url", "jdbc:derby:peasx;create=true");
        try (Connection conn = DriverManager.getConnection(url)) {
            try (ResultSet rs = conn.getMetaData().getTables(null, conn.getSchema(), name, null)) {
                if (rs.next()) {
                    return;
                }
            }
            try (Statement st = conn.createStatement()) {
                st.execute(query);
            }
            System.out.println("Created " + name);
        } catch (SQLException e) {
            System.out.println("Failed " + name + ": " + e.getMessage());
        }
    }
}
