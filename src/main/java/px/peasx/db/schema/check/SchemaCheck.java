package px.peasx.db.schema.check;

/**
 * Starts the schema check on the database that the system property peasx.db.url names: the base
 * tables first, then the views that read them.
 */
public class SchemaCheck {

    public static void main(String[] args) {
        new PEASxTables().check();
        new PEASxViews().check();
    }

}
