/*
 * Keeps the game's persistent data in a local SQLite database through gdx-sqlite: predefined maps,
 * campaign missions with their lock and score, and saved games spread over four tables. The
 * constructor opens the database, creates the tables and seeds the map and mission rows. After
 * that, the map and mission methods read or update single columns, while addSave and getSave move
 * a whole Save in and out. Rows in the three child save tables carry the save type in their save
 * column, which is their only link to the save row of the same type. Every method that runs SQL
 * catches SQLiteGdxException itself and prints it; those that return a value report the failure
 * through false, zero, an empty list or null.
 */
package com.belbevik.duty_wars.database;

import com.badlogic.gdx.sql.Database;
import com.badlogic.gdx.sql.DatabaseCursor;
import com.badlogic.gdx.sql.DatabaseFactory;
import com.badlogic.gdx.sql.SQLiteGdxException;
import com.belbevik.duty_wars.R;
import com.belbevik.duty_wars.world.IA;
import com.belbevik.duty_wars.world.Map;
import com.belbevik.duty_wars.world.Mission;
import com.belbevik.duty_wars.world.Player;
import com.belbevik.duty_wars.world.Save;
import com.belbevik.duty_wars.world.buildings.Airport;
import com.belbevik.duty_wars.world.buildings.Brandenburg;
import com.belbevik.duty_wars.world.buildings.Building;
import com.belbevik.duty_wars.world.buildings.Capital;
import com.belbevik.duty_wars.world.buildings.City;
import com.belbevik.duty_wars.world.buildings.Eiffel;
import com.belbevik.duty_wars.world.buildings.Factory;
import com.belbevik.duty_wars.world.buildings.Launcher;
import com.belbevik.duty_wars.world.buildings.Shipyard;
import com.belbevik.duty_wars.world.units.Unit;
import com.belbevik.duty_wars.world.units.all.ALL_artillery;
import com.belbevik.duty_wars.world.units.all.ALL_battleship;
import com.belbevik.duty_wars.world.units.all.ALL_bazooka;
import com.belbevik.duty_wars.world.units.all.ALL_bomber;
import com.belbevik.duty_wars.world.units.all.ALL_destroyer;
import com.belbevik.duty_wars.world.units.all.ALL_halftrack;
import com.belbevik.duty_wars.world.units.all.ALL_infantry;
import com.belbevik.duty_wars.world.units.all.ALL_jeep;
import com.belbevik.duty_wars.world.units.all.ALL_lander;
import com.belbevik.duty_wars.world.units.all.ALL_plane;
import com.belbevik.duty_wars.world.units.all.ALL_sidecar;
import com.belbevik.duty_wars.world.units.all.ALL_tank;
import com.belbevik.duty_wars.world.units.all.ALL_transporter;
import com.belbevik.duty_wars.world.units.all.ALL_truck;
import com.belbevik.duty_wars.world.units.jap.JAP_artillery;
import com.belbevik.duty_wars.world.units.jap.JAP_battleship;
import com.belbevik.duty_wars.world.units.jap.JAP_bazooka;
import com.belbevik.duty_wars.world.units.jap.JAP_bomber;
import com.belbevik.duty_wars.world.units.jap.JAP_chiha;
import com.belbevik.duty_wars.world.units.jap.JAP_destroyer;
import com.belbevik.duty_wars.world.units.jap.JAP_halftrack;
import com.belbevik.duty_wars.world.units.jap.JAP_infantry;
import com.belbevik.duty_wars.world.units.jap.JAP_jeep;
import com.belbevik.duty_wars.world.units.jap.JAP_lander;
import com.belbevik.duty_wars.world.units.jap.JAP_plane;
import com.belbevik.duty_wars.world.units.jap.JAP_tank;
import com.belbevik.duty_wars.world.units.jap.JAP_transporter;
import com.belbevik.duty_wars.world.units.jap.JAP_truck;
import com.belbevik.duty_wars.world.units.urss.URSS_artillery;
import com.belbevik.duty_wars.world.units.urss.URSS_battleship;
import com.belbevik.duty_wars.world.units.urss.URSS_bazooka;
import com.belbevik.duty_wars.world.units.urss.URSS_bomber;
import com.belbevik.duty_wars.world.units.urss.URSS_destroyer;
import com.belbevik.duty_wars.world.units.urss.URSS_halftrack;
import com.belbevik.duty_wars.world.units.urss.URSS_infantry;
import com.belbevik.duty_wars.world.units.urss.URSS_jeep;
import com.belbevik.duty_wars.world.units.urss.URSS_katioucha;
import com.belbevik.duty_wars.world.units.urss.URSS_lander;
import com.belbevik.duty_wars.world.units.urss.URSS_plane;
import com.belbevik.duty_wars.world.units.urss.URSS_tank;
import com.belbevik.duty_wars.world.units.urss.URSS_transporter;
import com.belbevik.duty_wars.world.units.urss.URSS_truck;
import com.belbevik.duty_wars.world.units.usa.USA_artillery;
import com.belbevik.duty_wars.world.units.usa.USA_battleship;
import com.belbevik.duty_wars.world.units.usa.USA_bazooka;
import com.belbevik.duty_wars.world.units.usa.USA_bomber;
import com.belbevik.duty_wars.world.units.usa.USA_destroyer;
import com.belbevik.duty_wars.world.units.usa.USA_halftrack;
import com.belbevik.duty_wars.world.units.usa.USA_infantry;
import com.belbevik.duty_wars.world.units.usa.USA_jeep;
import com.belbevik.duty_wars.world.units.usa.USA_lander;
import com.belbevik.duty_wars.world.units.usa.USA_mustang;
import com.belbevik.duty_wars.world.units.usa.USA_plane;
import com.belbevik.duty_wars.world.units.usa.USA_tank;
import com.belbevik.duty_wars.world.units.usa.USA_transporter;
import com.belbevik.duty_wars.world.units.usa.USA_truck;

import java.util.ArrayList;

/**
 * Every table layout is a public string constant built from the column-name constants, so renaming
 * a column constant changes both the CREATE statement and every query that uses that constant.
 */
public class DatabaseDAO {
    /**
     * The constructor creates and seeds the tables only when they do not exist yet, so opening a
     * file under another name starts from freshly seeded rows.
     */
    private static final String DB_NAME = "database0.db";
    /**
     * Passed to the factory together with null create and upgrade statements, so no upgrade script
     * is tied to this number.
     */
    private static final int DB_VERSION = 1;
    /**
     * Assigned once in the constructor and shared by every method that runs SQL.
     */
    private Database dbHandler;

    /**
     * Key-value table: each row pairs a text key with an integer. getValue reads it, and addValue
     * and updateValue write it.
     */
    public static final String HASHMAP_TABLE_NAME = "hashmap";
    public static final String HASHMAP_KEY = "key";
    public static final String HASHMAP_VAL = "val";

    public static final String HASHMAP_TABLE_CREATE = "CREATE TABLE "
            + HASHMAP_TABLE_NAME + " (" + HASHMAP_KEY +" TEXT, "+HASHMAP_VAL+" INTEGER);";
    public static final String HASHMAP_TABLE_DROP = "DROP TABLE IF EXISTS " + HASHMAP_TABLE_NAME + ";";


    /**
     * One row per predefined map: its name, a numeric group set by the init methods (1 to 6), and
     * a lock flag where 0 means unlocked, the value unlockMap writes.
     */
    public static final String MAP_TABLE_NAME = "map";
    public static final String MAP_NAME = "name";
    public static final String MAP_TYPE = "type";
    public static final String MAP_LOCK = "lock";

    public static final String MAP_TABLE_CREATE = "CREATE TABLE "
            + MAP_TABLE_NAME + " (" + MAP_NAME +" TEXT, "+MAP_TYPE+" INTEGER, "+MAP_LOCK+" INTEGER);";
    public static final String MAP_TABLE_DROP = "DROP TABLE IF EXISTS " + MAP_TABLE_NAME + ";";

    /**
     * Missions refer to their map only by name, through map_name.
     */
    public static final String MISSION_TABLE_NAME = "mission";
    public static final String MISSION_ID = "id";
    public static final String MISSION_NAME = "name";
    public static final String MISSION_DESC = "description";
    public static final String MISSION_CAMPAIGN = "campaign";
    public static final String MISSION_SCORE = "score";
    public static final String MISSION_LOCK = "lock";
    public static final String MISSION_TIME = "time";
    public static final String MISSION_MAP_NAME = "map_name";

    /**
     * Name and description are INTEGER columns because they hold string resource ids from R, not
     * text. Time holds the mission's time limit.
     */
    public static final String MISSION_TABLE_CREATE = "CREATE TABLE "
            + MISSION_TABLE_NAME + " ("
            + MISSION_ID +" INTEGER, "
            + MISSION_NAME +" INTEGER, "
            + MISSION_DESC +" INTEGER, "
            + MISSION_CAMPAIGN +" INTEGER, "
            + MISSION_SCORE +" INTEGER, "
            + MISSION_LOCK +" INTEGER, "
            + MISSION_TIME + " INTEGER, "
            + MISSION_MAP_NAME +" TEXT"
            + ");";
    public static final String MISSION_TABLE_DROP = "DROP TABLE IF EXISTS " + MISSION_TABLE_NAME + ";";

    /**
     * One row per saved game, found by its type value. map holds the map name, cur holds the
     * current player and turn holds the value of Save.getDay.
     */
    public static final String SAVE_TABLE_NAME = "save";
    public static final String SAVE_TYPE = "type";
    public static final String SAVE_MAP = "map";
    public static final String SAVE_PLAYER_CUR = "cur";
    public static final String SAVE_TURN = "turn";

    public static final String SAVE_TABLE_CREATE = "CREATE TABLE "
            + SAVE_TABLE_NAME + " ("
            + SAVE_TYPE +" INTEGER, "
            + SAVE_MAP +" STRING, "
            + SAVE_PLAYER_CUR +" INTEGER, "
            + SAVE_TURN +" INTEGER"
            + ");";
    public static final String SAVE_TABLE_DROP = "DROP TABLE IF EXISTS " + SAVE_TABLE_NAME + ";";

    /**
     * One row per player of a save. The save column holds the save type, which ties the row to its
     * save row.
     */
    public static final String SAVE_PLAYER_TABLE_NAME = "save_player";
    public static final String SAVE_PLAYER_SAVE = "save";
    /**
     * Column posi stores the player's order. getSave sorts on it, and building and unit rows use
     * it as their owner value.
     */
    public static final String SAVE_PLAYER_ORDER = "posi";
    public static final String SAVE_PLAYER_TYPE = "type";
    public static final String SAVE_PLAYER_ARMY = "army";
    public static final String SAVE_PLAYER_TEAM = "team";
    public static final String SAVE_PLAYER_MONEY = "money";

    public static final String SAVE_PLAYER_TABLE_CREATE = "CREATE TABLE "
            + SAVE_PLAYER_TABLE_NAME + " ("
            + SAVE_PLAYER_SAVE +" INTEGER, "
            + SAVE_PLAYER_ORDER +" INTEGER, "
            + SAVE_PLAYER_TYPE +" INTEGER, "
            + SAVE_PLAYER_ARMY +" INTEGER, "
            + SAVE_PLAYER_TEAM +" INTEGER, "
            + SAVE_PLAYER_MONEY +" INTEGER"
            + ");";
    /**
     * Each statement names the table it drops.
     */
    public static final String SAVE_PLAYER_TABLE_DROP = "DROP TABLE IF EXISTS " + SAVE_PLAYER_TABLE_NAME + ";";

    /**
     * Owner holds the owning player's order, not an id, so it only has meaning together with the
     * save_player rows of the same save.
     */
    public static final String SAVE_BUILDING_TABLE_NAME = "save_building";
    public static final String SAVE_BUILDING_SAVE = "save";
    public static final String SAVE_BUILDING_TYPE = "type";
    public static final String SAVE_BUILDING_POSX = "posx";
    public static final String SAVE_BUILDING_POSY = "posy";
    public static final String SAVE_BUILDING_OWNER = "owner";

    public static final String SAVE_BUILDING_TABLE_CREATE = "CREATE TABLE "
            + SAVE_BUILDING_TABLE_NAME + " ("
            + SAVE_BUILDING_SAVE +" INTEGER, "
            + SAVE_BUILDING_TYPE +" INTEGER, "
            + SAVE_BUILDING_POSX +" INTEGER, "
            + SAVE_BUILDING_POSY +" INTEGER, "
            + SAVE_BUILDING_OWNER +" INTEGER"
            + ");";
    public static final String SAVE_BUILDING_TABLE_DROP = "DROP TABLE IF EXISTS " + SAVE_BUILDING_TABLE_NAME + ";";

    /**
     * Same layout as save_building, plus the unit's life, ammo and gasoline, which getSave applies
     * after rebuilding the unit.
     */
    public static final String SAVE_UNIT_TABLE_NAME = "save_unit";
    public static final String SAVE_UNIT_SAVE = "save";
    public static final String SAVE_UNIT_TYPE = "type";
    public static final String SAVE_UNIT_POSX = "posx";
    public static final String SAVE_UNIT_POSY = "posy";
    public static final String SAVE_UNIT_OWNER = "owner";
    public static final String SAVE_UNIT_LIFE = "life";
    public static final String SAVE_UNIT_AMMO = "ammo";
    public static final String SAVE_UNIT_GAS = "gas";

    public static final String SAVE_UNIT_TABLE_CREATE = "CREATE TABLE "
            + SAVE_UNIT_TABLE_NAME + " ("
            + SAVE_UNIT_SAVE +" INTEGER, "
            + SAVE_UNIT_TYPE +" INTEGER, "
            + SAVE_UNIT_POSX +" INTEGER, "
            + SAVE_UNIT_POSY +" INTEGER, "
            + SAVE_UNIT_OWNER +" INTEGER, "
            + SAVE_UNIT_LIFE +" INTEGER, "
            + SAVE_UNIT_AMMO +" INTEGER, "
            + SAVE_UNIT_GAS + " INTEGER"
            + ");";
    public static final String SAVE_UNIT_TABLE_DROP = "DROP TABLE IF EXISTS " + SAVE_UNIT_TABLE_NAME + ";";



    /**
     * Runs the CREATE statements and the seed inserts inside one try block. CREATE TABLE has no IF
     * NOT EXISTS here, so when the map table already exists the first execSQL throws. The catch
     * then prints the error, and none of the later statements or seed calls run. The predefined
     * rows are therefore inserted only when the tables are first created. Moving a seed call ahead
     * of the CREATE statements would insert a duplicate set on every construction.
     */
    public DatabaseDAO() {
        // With null create and upgrade statements, the schema comes only from the execSQL calls
        // below.
        this.dbHandler = DatabaseFactory.getNewDatabase(DB_NAME, DB_VERSION, null, null);
        // The handler is set up before it is opened. openOrCreateDatabase below creates the file
        // when it is absent.
        this.dbHandler.setupDatabase();

        try {
            this.dbHandler.openOrCreateDatabase();
            this.dbHandler.execSQL(MAP_TABLE_CREATE);
            this.dbHandler.execSQL(MISSION_TABLE_CREATE);
            this.dbHandler.execSQL(SAVE_TABLE_CREATE);
            this.dbHandler.execSQL(SAVE_PLAYER_TABLE_CREATE);
            this.dbHandler.execSQL(SAVE_BUILDING_TABLE_CREATE);
            this.dbHandler.execSQL(SAVE_UNIT_TABLE_CREATE);

            //AND INIT THE PREDEFINED VALUES
            initMaps();
            initV2Maps();
            initV3Maps();
            // Missions link to maps only by name, so each map name passed below must match a name
            // added by initMaps, initV2Maps or initV3Maps; otherwise getMissionByMapName finds
            // nothing for that map.
            initWestFrontMissions();
            initEastFrontMissions();
            initPacificFrontMissions();

        }catch(SQLiteGdxException e)
        {
            // The constructor still completes after a failure. Later methods then run against
            // whatever tables and rows exist, and each reports its own SQL errors the same way.
            e.printStackTrace();
        }
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escape(String value) {
        // Example: the text it's becomes it''s, which SQLite reads back as it's inside the quotes.
        // A null passes through and, once concatenated, appears in the SQL as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    //INIT ALL THE PRE DEFINED MAPS
    private void initMaps() {
        // Groups 1 and 2. The five group 1 maps start unlocked (lock 0). The five group 2 maps,
        // used by the campaign 1 missions, start locked (lock 1) until unlockMap clears them.
        this.addMap("Classic",1, 0);
        this.addMap("Infinite",1, 0);
        this.addMap("Plus",1, 0);
        this.addMap("Star",1, 0);
        this.addMap("Islands",1, 0);

        this.addMap("Omaha Beach",2, 1);
        this.addMap("Helfaut",2, 1);
        this.addMap("Paris",2, 1);
        this.addMap("Ardens",2, 1);
        this.addMap("Berlin",2, 1);
    }

    //INIT ALL THE PRE DEFINED MAPS
    private void initV2Maps() {
        // Same pattern: group 3 starts unlocked, and group 4 starts locked and is used by the
        // campaign 2 missions.
        this.addMap("Poseidon",3, 0);
        this.addMap("Pyramid",3, 0);
        this.addMap("Maze",3, 0);
        this.addMap("Caribbean",3, 0);
        this.addMap("Unknown",3, 0);

        this.addMap("Stalingrad",4, 1);
        this.addMap("Koursk",4, 1);
        this.addMap("Leningrad",4, 1);
        this.addMap("Crimea",4, 1);
        this.addMap("Vienna",4, 1);
    }

    /**
     * Groups 5 and 6. Group 6 holds the maps of the campaign 3 missions and starts locked. The
     * method is public, but calling it again inserts a second row for each name, and getMapByType
     * would then return both.
     */
    public void initV3Maps() {
        this.addMap("Lake",5, 0);
        this.addMap("Spiral",5, 0);
        this.addMap("Rivers",5, 0);
        this.addMap("Eight",5, 0);
        this.addMap("World",5, 0);

        this.addMap("Pearl Harbor",6, 1);
        this.addMap("Midway",6, 1);
        this.addMap("Guadalcanal",6, 1);
        this.addMap("Iwo Jima",6, 1);
        this.addMap("Okinawa",6, 1);
    }

    //INIT ALL THE PRE DEFINED MISSIONS
    private void initWestFrontMissions() {
        // Arguments follow the mission column order: id, name id, description id, campaign, score,
        // lock, time limit, map name. Only mission 0 of each campaign starts unlocked (lock 0);
        // the rest have lock 1 until unlockMission opens them. Here the campaign is 1 and every
        // map comes from group 2.
        this.addMission(new Mission(0,R.string.text_campaign_usa_1,R.string.text_campaign_usa_1_desc,1,0,0,0,"Omaha Beach"));
        this.addMission(new Mission(1,R.string.text_campaign_usa_2,R.string.text_campaign_usa_2_desc,1,0,1,0,"Helfaut"));
        this.addMission(new Mission(2,R.string.text_campaign_usa_3,R.string.text_campaign_usa_3_desc,1,0,1,0,"Paris"));
        this.addMission(new Mission(3,R.string.text_campaign_usa_4,R.string.text_campaign_usa_4_desc,1,0,1,0,"Ardens"));
        this.addMission(new Mission(4,R.string.text_campaign_usa_5,R.string.text_campaign_usa_5_desc,1,0,1,0,"Berlin"));
    }
    private void initEastFrontMissions() {
        // Campaign 2, on the group 4 maps. Ids 0 to 4 are the order values that unlockMission
        // matches.
        this.addMission(new Mission(0,R.string.text_campaign_urss_1,R.string.text_campaign_urss_1_desc,2,0,0,0,"Stalingrad"));
        this.addMission(new Mission(1,R.string.text_campaign_urss_2,R.string.text_campaign_urss_2_desc,2,0,1,0,"Koursk"));
        this.addMission(new Mission(2,R.string.text_campaign_urss_3,R.string.text_campaign_urss_3_desc,2,0,1,0,"Leningrad"));
        this.addMission(new Mission(3,R.string.text_campaign_urss_4,R.string.text_campaign_urss_4_desc,2,0,1,0,"Crimea"));
        this.addMission(new Mission(4,R.string.text_campaign_urss_5,R.string.text_campaign_urss_5_desc,2,0,1,0,"Vienna"));
    }
    public void initPacificFrontMissions() {
        // Campaign 3, on the group 6 maps. Score and time limit start at 0, as in the other
        // campaigns.
        this.addMission(new Mission(0,R.string.text_campaign_jap_1,R.string.text_campaign_jap_1_desc,3,0,0,0,"Pearl Harbor"));
        this.addMission(new Mission(1,R.string.text_campaign_jap_2,R.string.text_campaign_jap_2_desc,3,0,1,0,"Midway"));
        this.addMission(new Mission(2,R.string.text_campaign_jap_3,R.string.text_campaign_jap_3_desc,3,0,1,0,"Guadalcanal"));
        this.addMission(new Mission(3,R.string.text_campaign_jap_4,R.string.text_campaign_jap_4_desc,3,0,1,0,"Iwo Jima"));
        this.addMission(new Mission(4,R.string.text_campaign_jap_5,R.string.text_campaign_jap_5_desc,3,0,1,0,"Okinawa"));
    }


    // ===============================  HASHMAP   ===============================

    public boolean addValue(String key, int val) {

        // Inserts without checking for an existing key, so two calls with the same key leave two
        // rows. getValue then returns whichever row it reads last, and updateValue changes both
        // rows.
        boolean success = false;
        try {
            // Column names are written in single quotes, which SQLite accepts as identifiers in an
            // insert column list. The number is quoted as well, and the INTEGER affinity of val
            // stores it as an integer.
            this.dbHandler.execSQL("insert into " + HASHMAP_TABLE_NAME + " ('"+ HASHMAP_KEY +"','"+HASHMAP_VAL+"') values ('"+escape(key)+"','"+val+"')");
            success = true;
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Returns 0 both when the key is missing and when the query fails, so a stored 0 cannot be
     * told apart from an absent key.
     */
    public int getValue(String key) {
        try {
            int val = 0;
            DatabaseCursor c = this.dbHandler.rawQuery("select * from " + HASHMAP_TABLE_NAME + " where key='"+escape(key)+"'");
            // With duplicate keys each row overwrites val, so the last row the cursor returns
            // wins.
            while (c.next()) {
                // Column 1 is val. It is read as text and parsed, so a non-numeric value throws
                // NumberFormatException, which the catch below does not handle.
                val = Integer.parseInt(c.getString(1));
            }
            c.close();
            return val;
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Updates every row with this key. It still returns true when no row matches, because an
     * UPDATE that touches zero rows is not an SQL error.
     */
    public boolean updateValue(String key, int val) {
        boolean success = false;
        try {
            this.dbHandler.execSQL("UPDATE " + HASHMAP_TABLE_NAME + " SET " + HASHMAP_VAL + "=" + val + " where " + HASHMAP_KEY + "='" + escape(key) + "'");
            success = true;
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
        return success;
    }

    // ===============================  MAP   ===============================

    public boolean addMap(String name, int type, int lock) {
        // Adds a row even when the name already exists. The seed calls avoid duplicates only
        // because the constructor reaches them just once, when the tables are new.
        boolean success = false;
        try {
            this.dbHandler.execSQL("insert into " + MAP_TABLE_NAME + " ('"+ MAP_NAME +"','"+ MAP_TYPE +"','"+ MAP_LOCK +"') values ('"+escape(name)+"','"+type+"','"+lock+"')");
            success = true;
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Builds one Map per row, from the name, type and lock columns in that order. Returns an empty
     * list, never null, when nothing matches or the query fails.
     */
    public ArrayList<Map> getMapByType(int type) {
        ArrayList<Map> mapList = new ArrayList<Map>();
        try {
            // The quoted number is compared against an INTEGER column, and SQLite converts text
            // such as '3' to 3 before comparing, so rows still match.
            DatabaseCursor c = this.dbHandler.rawQuery("select * from " + MAP_TABLE_NAME + " where " + MAP_TYPE + "='"+type+"'");
            while (c.next()) {
                mapList.add(new Map(c.getString(0),c.getInt(1),c.getInt(2)));
            }
            c.close();
            return mapList;
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
        return mapList;
    }

    /**
     * Sets lock to 0 on every row with this name. A name that has no row still returns true.
     */
    public boolean unlockMap(String name) {
        boolean success = false;
        try {
            this.dbHandler.execSQL("UPDATE " + MAP_TABLE_NAME + " SET " + MAP_LOCK + "=0 where " + MAP_NAME + "='" + escape(name) + "'");
            success = true;
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
        return success;
    }

    // ===============================  MISSION   ===============================

    public boolean addMission(Mission m) {
        // Only the map name is escaped; every other value comes from the Mission getters as an
        // int. Nothing stops a second row with the same campaign and id.
        boolean success = false;
        try {
            this.dbHandler.execSQL("insert into " + MISSION_TABLE_NAME + " ('"
                    + MISSION_ID +"','"
                    + MISSION_NAME +"','"
                    + MISSION_DESC +"','"
                    + MISSION_CAMPAIGN +"','"
                    + MISSION_SCORE +"','"
                    + MISSION_LOCK +"','"
                    + MISSION_TIME + "','"
                    + MISSION_MAP_NAME +"') values ('"
                    + m.getOrder() + "','"
                    + m.getName() + "','"
                    + m.getDesc() + "','"
                    + m.getCampaign() + "','"
                    + m.getScore() + "','"
                    + m.getLock() + "','"
                    + m.getTimeLimit() + "','"
                    + escape(m.getMapName()) +"')");
            success = true;
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Returns the missions of one campaign in whatever order the query yields, since no ORDER BY
     * is given. Returns an empty list when nothing matches or the query fails.
     */
    public ArrayList<Mission> getMissionByCampaign(int campaign) {
        ArrayList<Mission> missionList = new ArrayList<Mission>();
        try {
            DatabaseCursor c = this.dbHandler.rawQuery("select * from " + MISSION_TABLE_NAME + " where " + MISSION_CAMPAIGN + "='"+campaign+"'");
            while (c.next()) {
                // Columns 0 to 7 go into the constructor in table order, the same order addMission
                // writes them, so a mission read back carries the values it was stored with.
                missionList.add(new Mission(c.getInt(0),c.getInt(1),c.getInt(2),c.getInt(3),c.getInt(4),c.getInt(5),c.getInt(6),c.getString(7)));
            }
            c.close();
            return missionList;
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
        return missionList;
    }

    /**
     * Returns null when no mission uses this map, as for every group 1 map. When several rows
     * match, the last one read wins.
     */
    public Mission getMissionByMapName(String map_name) {
        Mission mission = null;
        try {
            DatabaseCursor c = this.dbHandler.rawQuery("select * from " + MISSION_TABLE_NAME + " where " + MISSION_MAP_NAME + "='"+escape(map_name)+"'");
            while (c.next()) {
                mission = new Mission(c.getInt(0),c.getInt(1),c.getInt(2),c.getInt(3),c.getInt(4),c.getInt(5),c.getInt(6),c.getString(7));
            }
            c.close();
            return mission;
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
        return mission;
    }

    /**
     * Overwrites the score unconditionally, so a lower score replaces a higher one. Any best-score
     * rule has to be applied before this call.
     */
    public boolean scoreMission(String map_name, int score) {
        boolean success = false;
        try {
            this.dbHandler.execSQL("UPDATE " + MISSION_TABLE_NAME + " SET " + MISSION_SCORE + "="+ score +" where " + MISSION_MAP_NAME + "='" + escape(map_name) + "'");
            success = true;
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Matches one mission by both campaign and id. An id with no row, such as 5 for the seeded
     * campaigns, changes nothing and still returns true.
     */
    public boolean unlockMission(int campaign, int order) {
        boolean success = false;
        try {
            this.dbHandler.execSQL("UPDATE " + MISSION_TABLE_NAME + " SET " + MISSION_LOCK + "=0 where " + MISSION_CAMPAIGN + "=" + campaign + " and " + MISSION_ID + "=" + order);
            success = true;
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
        return success;
    }

    // ===============================  SAVE   ===============================

    public boolean addSave(Save save) {
        // Writes the save row, then one save_player row per player, one save_building row per
        // building and one save_unit row per unit, all tagged with save.getType(). The statements
        // are not wrapped in a transaction, so if one fails, the rows already written stay and
        // false is returned. Existing rows of the same type are not removed first; without a prior
        // deleteSave, getSave would load both sets.
        try {
            this.dbHandler.execSQL("insert into "+ SAVE_TABLE_NAME +" ('"
                    + SAVE_TYPE +"','"
                    + SAVE_MAP +"','"
                    + SAVE_PLAYER_CUR +"','"
                    + SAVE_TURN +"') values ('"
                    + save.getType() + "','"
                    + escape(save.getMap()) + "','"
                    + save.getCurrent_player() + "','"
                    + save.getDay()
                    + "')");
            // Only order, type, army, team and money are stored per player, and getSave rebuilds
            // each player from just these values.
            for(Player p : save.getPlayers()) {
                this.dbHandler.execSQL("insert into " + SAVE_PLAYER_TABLE_NAME + " ('"
                        + SAVE_PLAYER_SAVE + "','"
                        + SAVE_PLAYER_ORDER + "','"
                        + SAVE_PLAYER_TYPE + "','"
                        + SAVE_PLAYER_ARMY + "','"
                        + SAVE_PLAYER_TEAM + "','"
                        + SAVE_PLAYER_MONEY + "') values ('"
                        + save.getType()+"','"
                        + p.getOrder()+"','"
                        + p.getType()+"','"
                        + p.getArmy()+"','"
                        + p.getTeam()+"','"
                        + p.getMoney()
                        + "')");
            }
            // The owner is stored as its order, which getSave later uses as an index into its
            // player list.
            for(Building bui : save.getBuildings()) {
                this.dbHandler.execSQL("insert into " + SAVE_BUILDING_TABLE_NAME + " ('"
                        + SAVE_BUILDING_SAVE + "','"
                        + SAVE_BUILDING_TYPE + "','"
                        + SAVE_BUILDING_POSX + "','"
                        + SAVE_BUILDING_POSY + "','"
                        + SAVE_BUILDING_OWNER + "') values ('"
                        + save.getType()+"','"
                        + bui.getType()+"','"
                        + bui.posX+"','"
                        + bui.posY+"','"
                        + bui.getOwner().getOrder()
                        + "')");
            }
            // Life, ammo and gasoline are stored so that getSave can set them on the unit after
            // constructing it.
            for(Unit uni : save.getUnits()) {
                this.dbHandler.execSQL("insert into " + SAVE_UNIT_TABLE_NAME + " ('"
                        + SAVE_UNIT_SAVE + "','"
                        + SAVE_UNIT_TYPE + "','"
                        + SAVE_UNIT_POSX + "','"
                        + SAVE_UNIT_POSY + "','"
                        + SAVE_UNIT_OWNER + "','"
                        + SAVE_UNIT_LIFE + "','"
                        + SAVE_UNIT_AMMO + "','"
                        + SAVE_UNIT_GAS + "') values ('"
                        + save.getType()+"','"
                        + uni.getType()+"','"
                        + uni.posX+"','"
                        + uni.posY+"','"
                        + uni.getOwner().getOrder() + "','"
                        + uni.getLife() + "','"
                        + uni.getAmmo() + "','"
                        + uni.getGasoline()
                        + "')");
            }
            return true;

        } catch (SQLiteGdxException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Rebuilds a Save for one save type from the four tables. Players are loaded first, sorted by
     * order, because buildings and units look up their owner in that list by index. Returns null
     * when no save row exists or when a query fails.
     */
    public Save getSave(int saveType) {
        Save save = null;
        try {
            // An empty map marks that no save row was found, and the check before building the
            // Save depends on it.
            String map = "";
            int cur_player = 0;
            int turn = 0;
            ArrayList<Player> players = new ArrayList<Player>();
            ArrayList<Building> buildings = new ArrayList<Building>();
            ArrayList<Unit> units = new ArrayList<Unit>();
            // When several save rows share this type, the last one read supplies the map, current
            // player and turn.
            DatabaseCursor saveCursor = this.dbHandler.rawQuery("select * from " + SAVE_TABLE_NAME + " where " + SAVE_TYPE + "='" + saveType + "'");
            while (saveCursor.next()) {
                map = saveCursor.getString(1);
                cur_player = saveCursor.getInt(2);
                turn = saveCursor.getInt(3);
            }
            saveCursor.close();

            // Sorting by posi makes list positions follow player order.
            DatabaseCursor playerCursor = this.dbHandler.rawQuery("select * from " + SAVE_PLAYER_TABLE_NAME + " where " + SAVE_PLAYER_SAVE + "='" + saveType + "' order by " + SAVE_PLAYER_ORDER + " asc");
            // This placeholder at index 0 shifts the real players so that a player with order n
            // sits at index n, provided the orders run 1, 2, 3 without gaps. Example: rows with
            // posi 1 and 2 give the list [placeholder, p1, p2], so an owner value of 2 resolves to
            // p2. An owner value of 0 resolves to this placeholder.
            players.add(new Player(0, 0, 0));
            while (playerCursor.next()) {
                // player type 1 is a human player, anything else is an AI
                if (playerCursor.getInt(2) == Player.HUMAN) {
                    // Constructor arguments come from the army (3), posi (1) and team (4) columns.
                    // The stored money is then added to the new player.
                    Player p = new Player(playerCursor.getInt(3), playerCursor.getInt(1), playerCursor.getInt(4));
                    p.addMoney(playerCursor.getInt(5));
                    players.add(p);
                } else {
                    // Uses the same column mapping as the human branch, but builds an IA.
                    IA p = new IA(playerCursor.getInt(3), playerCursor.getInt(1), playerCursor.getInt(4));
                    p.addMoney(playerCursor.getInt(5));
                    players.add(p);
                }
            }
            playerCursor.close();

            DatabaseCursor buildingCursor = this.dbHandler.rawQuery("select * from " + SAVE_BUILDING_TABLE_NAME + " where " + SAVE_BUILDING_SAVE + "='" + saveType + "'");
            while (buildingCursor.next()) {
               // Arguments go in the order type, owner, posx, posy, which matches
               // getSavedBuilding's parameters rather than the column order.
               Building bui = getSavedBuilding(players, buildingCursor.getInt(1), buildingCursor.getInt(4), buildingCursor.getInt(2), buildingCursor.getInt(3));
               // Rows whose type has no building class come back null and are dropped.
               if(bui != null) {
                   buildings.add(bui);
               }
            }
            buildingCursor.close();

            DatabaseCursor unitCursor = this.dbHandler.rawQuery("select * from " + SAVE_UNIT_TABLE_NAME + " where " + SAVE_UNIT_SAVE + "='" + saveType + "'");
            while (unitCursor.next()) {
                // Passes type, owner, posx and posy, the same order as for buildings.
                Unit uni = getSavedUnit(players, unitCursor.getInt(1), unitCursor.getInt(4), unitCursor.getInt(2), unitCursor.getInt(3));
                if(uni != null) {
                    // The saved life, ammo and gas are applied after construction, so they replace
                    // whatever values the new unit started with.
                    uni.setLife(unitCursor.getInt(5));
                    uni.setAmmo(unitCursor.getInt(6));
                    uni.setGas(unitCursor.getInt(7));
                    units.add(uni);
                }
            }
            unitCursor.close();
            // The Save is built only when a save row set the map. The player, building and unit
            // queries still run when none did.
            if(!map.equals("")) {
                save = new Save(saveType, map, players, cur_player, buildings, units, turn);
            }
            return save;
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
        return save;
    }

    /**
     * Maps a stored building type to its class, owned by the player at index order in players.
     * Type 0 and any unlisted type return null. An order outside the list throws
     * IndexOutOfBoundsException, which getSave's SQLite catch does not handle.
     */
    private Building getSavedBuilding(ArrayList<Player> players, int type, int order, int posX, int posY) {
        Building bui = null;
        Player pla = players.get(order);

        switch(type) {
            case 0: bui = null; break;
            case Building.CITY: bui = new City(pla,posX,posY); break;
            case Building.CAPITAL: bui = new Capital(pla,posX,posY); break;
            case Building.FACTORY: bui = new Factory(pla,posX,posY); break;
            case Building.SHIPYARD: bui = new Shipyard(pla,posX,posY); break;
            case Building.AIRPORT: bui = new Airport(pla,posX,posY); break;
            case Building.LAUNCHER: bui = new Launcher(pla,posX,posY); break;
            case Building.EIFFEL: bui = new Eiffel(pla,posX,posY); break;
            case Building.BRANDENBURG: bui = new Brandenburg(pla,posX,posY); break;
        }
        return bui;
    }

    /**
     * Picks the unit class from both the stored type and the owner's faction checks, tried in the
     * order isAXE, isUSA, isURSS, isJAP. Type 0, an unlisted type, or an owner for whom none of
     * the checks is true all give null, and getSave drops such rows. The owner index follows the
     * same rule as in getSavedBuilding.
     */
    private Unit getSavedUnit(ArrayList<Player> players, int type, int order, int posX, int posY) {
        Unit uni = null;
        Player pla = players.get(order);

        switch(type) {
            case 0: uni = null; break;
            case Unit.INFANTRY: {
                // For the shared types, each faction has its own class with the same constructor
                // arguments, so a new faction needs a branch in every one of these cases.
                if (pla.isAXE()) uni = new ALL_infantry(pla, posX, posY);
                else if (pla.isUSA()) uni = new USA_infantry(pla, posX, posY);
                else if (pla.isURSS()) uni = new URSS_infantry(pla, posX, posY);
                else if (pla.isJAP()) uni = new JAP_infantry(pla, posX, posY);
            }break;
            case Unit.BAZOOKA: {
                if (pla.isAXE()) uni = new ALL_bazooka(pla, posX, posY);
                else if (pla.isUSA()) uni = new USA_bazooka(pla, posX, posY);
                else if (pla.isURSS()) uni = new URSS_bazooka(pla, posX, posY);
                else if (pla.isJAP()) uni = new JAP_bazooka(pla, posX, posY);
            }break;
            case Unit.JEEP: {
                if (pla.isAXE()) uni = new ALL_jeep(pla, posX, posY);
                else if (pla.isUSA()) uni = new USA_jeep(pla, posX, posY);
                else if (pla.isURSS()) uni = new URSS_jeep(pla, posX, posY);
                else if (pla.isJAP()) uni = new JAP_jeep(pla, posX, posY);
            }break;
            case Unit.TRUCK: {
                if (pla.isAXE()) uni = new ALL_truck(pla, posX, posY);
                else if (pla.isUSA()) uni = new USA_truck(pla, posX, posY);
                else if (pla.isURSS()) uni = new URSS_truck(pla, posX, posY);
                else if (pla.isJAP()) uni = new JAP_truck(pla, posX, posY);
            }break;
            case Unit.TANK: {
                if (pla.isAXE()) uni = new ALL_tank(pla, posX, posY);
                else if (pla.isUSA()) uni = new USA_tank(pla, posX, posY);
                else if (pla.isURSS()) uni = new URSS_tank(pla, posX, posY);
                else if (pla.isJAP()) uni = new JAP_tank(pla, posX, posY);
            }break;
            case Unit.AIRCRAFT: {
                if (pla.isAXE()) uni = new ALL_plane(pla, posX, posY);
                else if (pla.isUSA()) uni = new USA_plane(pla, posX, posY);
                else if (pla.isURSS()) uni = new URSS_plane(pla, posX, posY);
                else if (pla.isJAP()) uni = new JAP_plane(pla, posX, posY);
            }break;
            case Unit.BATTLESHIP: {
                if (pla.isAXE()) uni = new ALL_battleship(pla, posX, posY);
                else if (pla.isUSA()) uni = new USA_battleship(pla, posX, posY);
                else if (pla.isURSS()) uni = new URSS_battleship(pla, posX, posY);
                else if (pla.isJAP()) uni = new JAP_battleship(pla, posX, posY);
            }break;
            case Unit.LANDER: {
                if (pla.isAXE()) uni = new ALL_lander(pla, posX, posY);
                else if (pla.isUSA()) uni = new USA_lander(pla, posX, posY);
                else if (pla.isURSS()) uni = new URSS_lander(pla, posX, posY);
                else if (pla.isJAP()) uni = new JAP_lander(pla, posX, posY);
            }break;
            case Unit.ARTILLERY: {
                if (pla.isAXE()) uni = new ALL_artillery(pla, posX, posY);
                else if (pla.isUSA()) uni = new USA_artillery(pla, posX, posY);
                else if (pla.isURSS()) uni = new URSS_artillery(pla, posX, posY);
                else if (pla.isJAP()) uni = new JAP_artillery(pla, posX, posY);
            }break;
            case Unit.HALFTRACK: {
                if (pla.isAXE()) uni = new ALL_halftrack(pla, posX, posY);
                else if (pla.isUSA()) uni = new USA_halftrack(pla, posX, posY);
                else if (pla.isURSS()) uni = new URSS_halftrack(pla, posX, posY);
                else if (pla.isJAP()) uni = new JAP_halftrack(pla, posX, posY);
            }break;
            case Unit.TRANSPORTER: {
                if (pla.isAXE()) uni = new ALL_transporter(pla, posX, posY);
                else if (pla.isUSA()) uni = new USA_transporter(pla, posX, posY);
                else if (pla.isURSS()) uni = new URSS_transporter(pla, posX, posY);
                else if (pla.isJAP()) uni = new JAP_transporter(pla, posX, posY);
            }break;
            case Unit.DESTROYER: {
                if (pla.isAXE()) uni = new ALL_destroyer(pla, posX, posY);
                else if (pla.isUSA()) uni = new USA_destroyer(pla, posX, posY);
                else if (pla.isURSS()) uni = new URSS_destroyer(pla, posX, posY);
                else if (pla.isJAP()) uni = new JAP_destroyer(pla, posX, posY);
            }break;
            case Unit.BOMBER: {
                if (pla.isAXE()) uni = new ALL_bomber(pla, posX, posY);
                else if (pla.isUSA()) uni = new USA_bomber(pla, posX, posY);
                else if (pla.isURSS()) uni = new URSS_bomber(pla, posX, posY);
                else if (pla.isJAP()) uni = new JAP_bomber(pla, posX, posY);
            }break;
            // The last four types each have a class for one faction only. A saved row of one of
            // these types whose owner fails that faction's check loads as null and is dropped.
            case Unit.SIDECAR: {
                if (pla.isAXE()) uni = new ALL_sidecar(pla, posX, posY);
            }break;
            case Unit.KATIOUCHA: {
                if (pla.isURSS()) uni = new URSS_katioucha(pla, posX, posY);
            }break;
            case Unit.CHIHA: {
                if (pla.isJAP()) uni = new JAP_chiha(pla, posX, posY);
            }break;
            case Unit.MUSTANG: {
                if (pla.isUSA()) uni = new USA_mustang(pla, posX, posY);
            }break;

        }
        return uni;
    }

    /**
     * Deletes the save row and every child row that carries this type. The four deletes run
     * separately, so a failure part-way leaves the earlier tables already cleared and returns
     * false. A type with no rows still returns true.
     */
    public boolean deleteSave(int saveType) {
        boolean success = false;
        try {
            this.dbHandler.execSQL("DELETE FROM " + SAVE_TABLE_NAME + " WHERE " + SAVE_TYPE + "='" + saveType +"'");
            this.dbHandler.execSQL("DELETE FROM " + SAVE_PLAYER_TABLE_NAME + " WHERE " + SAVE_PLAYER_SAVE + "='" + saveType +"'");
            this.dbHandler.execSQL("DELETE FROM " + SAVE_BUILDING_TABLE_NAME + " WHERE " + SAVE_BUILDING_SAVE + "='" + saveType +"'");
            this.dbHandler.execSQL("DELETE FROM " + SAVE_UNIT_TABLE_NAME + " WHERE " + SAVE_UNIT_SAVE + "='" + saveType +"'");
            success = true;
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
        return success;
    }

}
