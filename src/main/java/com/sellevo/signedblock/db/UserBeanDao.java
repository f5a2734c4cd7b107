/*
 * Maps UserBean to the USER_BEAN table for greenDAO. createTable and dropTable manage the schema,
 * both bindValues overloads write one entity into an insert or update statement, and readEntity
 * fills an entity back from a cursor row. All of them depend on one fixed column order: property
 * ordinal n, statement parameter n + 1 and cursor column offset + n. Adding, removing or
 * reordering a field therefore means changing Properties, the CREATE statement, both bindValues
 * overloads and readEntity together. The key is the nullable Long id stored in _id.
 */
package com.sellevo.signedblock.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sellevo.signedblock.bean.common.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * UserBean 的 greenDAO 数据访问类：表 USER_BEAN，每个字段一列，主键 _id
 */
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    /**
     * Matches the quoted table name that createTable and dropTable write out as a literal instead
     * of using this constant.
     */
    public static final String TABLENAME = "USER_BEAN";

    /**
     * 实体属性与列的对应
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary key (fourth argument true) and maps to _id; every Property
         * ordinal must equal its column's position in createTable and in the cursor reads below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UserToken = new Property(2, String.class, "userToken", false, "USER_TOKEN");
        public final static Property UserMobile = new Property(3, String.class, "userMobile", false, "USER_MOBILE");
        public final static Property RealName = new Property(4, String.class, "realName", false, "REAL_NAME");
        public final static Property UserPic = new Property(5, String.class, "userPic", false, "USER_PIC");
        public final static Property FileUrl = new Property(6, String.class, "fileUrl", false, "FILE_URL");
        /**
         * These use primitive long types and cannot hold null, which is why their columns are NOT
         * NULL and readEntity reads them without isNull checks.
         */
        public final static Property AuthenticationStatus = new Property(7, long.class, "authenticationStatus", false, "AUTHENTICATION_STATUS");
        public final static Property UserPwdStatus = new Property(8, long.class, "userPwdStatus", false, "USER_PWD_STATUS");
        public final static Property AuditingType = new Property(9, long.class, "auditingType", false, "AUDITING_TYPE");
        public final static Property PermanentPartner = new Property(10, long.class, "permanentPartner", false, "PERMANENT_PARTNER");
        public final static Property IsOpen = new Property(11, long.class, "isOpen", false, "IS_OPEN");
        public final static Property Sex = new Property(12, long.class, "sex", false, "SEX");
        /**
         * int.class properties are read with cursor.getInt but are still written with bindLong,
         * which widens the int value.
         */
        public final static Property FaceStatus = new Property(13, int.class, "faceStatus", false, "FACE_STATUS");
        public final static Property PointCount = new Property(14, int.class, "pointCount", false, "POINT_COUNT");
        public final static Property AgentLevel = new Property(15, int.class, "agentLevel", false, "AGENT_LEVEL");
        public final static Property BuyAgentStatus = new Property(16, int.class, "buyAgentStatus", false, "BUY_AGENT_STATUS");
        /**
         * boolean properties are stored as INTEGER 1 or 0: contractPwdFlag binds at parameter 18
         * and is read back from column offset + 17.
         */
        public final static Property ContractPwdFlag = new Property(17, boolean.class, "contractPwdFlag", false, "CONTRACT_PWD_FLAG");
        public final static Property MyInvitationCode = new Property(18, String.class, "myInvitationCode", false, "MY_INVITATION_CODE");
        public final static Property ShareUrl = new Property(19, String.class, "shareUrl", false, "SHARE_URL");
        public final static Property ShareContent = new Property(20, String.class, "shareContent", false, "SHARE_CONTENT");
        /**
         * Properties 21 to 29 are read and written through direct field access on UserBean instead
         * of getters and setters.
         */
        public final static Property MemberLevelId = new Property(21, String.class, "memberLevelId", false, "MEMBER_LEVEL_ID");
        public final static Property BackPic1 = new Property(22, String.class, "backPic1", false, "BACK_PIC1");
        public final static Property AgentId = new Property(23, String.class, "agentId", false, "AGENT_ID");
        public final static Property AgentName = new Property(24, String.class, "agentName", false, "AGENT_NAME");
        public final static Property UserNum = new Property(25, int.class, "userNum", false, "USER_NUM");
        public final static Property CompanyNum = new Property(26, int.class, "companyNum", false, "COMPANY_NUM");
        public final static Property IsAdmin = new Property(27, boolean.class, "isAdmin", false, "IS_ADMIN");
        public final static Property PushOpen = new Property(28, boolean.class, "pushOpen", false, "PUSH_OPEN");
        public final static Property SmsOpen = new Property(29, boolean.class, "smsOpen", false, "SMS_OPEN");
    }

    /**
     * DaoSession constructs this with a config whose identity scope it has already initialised.
     */
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** 创建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // true produces CREATE TABLE IF NOT EXISTS, which skips an existing table; false produces
        // a plain CREATE, which fails if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY makes _id the SQLite rowid alias, so an insert with a NULL id
        // receives the next rowid. Columns for primitive fields are NOT NULL, while String columns
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY," +
                "\"USER_ID\" TEXT," +
                "\"USER_TOKEN\" TEXT," +
                "\"USER_MOBILE\" TEXT," +
                "\"REAL_NAME\" TEXT," +
                "\"USER_PIC\" TEXT," +
                "\"FILE_URL\" TEXT," +
                "\"AUTHENTICATION_STATUS\" INTEGER NOT NULL," +
                "\"USER_PWD_STATUS\" INTEGER NOT NULL," +
                "\"AUDITING_TYPE\" INTEGER NOT NULL," +
                "\"PERMANENT_PARTNER\" INTEGER NOT NULL," +
                "\"IS_OPEN\" INTEGER NOT NULL," +
                "\"SEX\" INTEGER NOT NULL," +
                "\"FACE_STATUS\" INTEGER NOT NULL," +
                "\"POINT_COUNT\" INTEGER NOT NULL," +
                "\"AGENT_LEVEL\" INTEGER NOT NULL," +
                "\"BUY_AGENT_STATUS\" INTEGER NOT NULL," +
                "\"CONTRACT_PWD_FLAG\" INTEGER NOT NULL," +
                "\"MY_INVITATION_CODE\" TEXT," +
                "\"SHARE_URL\" TEXT," +
                "\"SHARE_CONTENT\" TEXT," +
                "\"MEMBER_LEVEL_ID\" TEXT," +
                "\"BACK_PIC1\" TEXT," +
                "\"AGENT_ID\" TEXT," +
                "\"AGENT_NAME\" TEXT," +
                "\"USER_NUM\" INTEGER NOT NULL," +
                "\"COMPANY_NUM\" INTEGER NOT NULL," +
                "\"IS_ADMIN\" INTEGER NOT NULL," +
                "\"PUSH_OPEN\" INTEGER NOT NULL," +
                "\"SMS_OPEN\" INTEGER NOT NULL);");
    }

    /** 删除表 */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error; MySqlLiteOpenHelper
        // passes true through dropAllTables, so its upgrade still succeeds when the table is
        // absent.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Cleared first so that a parameter skipped below for a null field ends up NULL, instead
        // of keeping a value bound earlier on this statement.
        stmt.clearBindings();
        // A null id leaves parameter 1 as NULL, which lets SQLite pick the rowid on insert;
        // updateKeyAfterInsert then copies that rowid into the entity.
        Long v0 = entity.getId();
        if (v0 != null) {
            stmt.bindLong(1, v0);
        }
        // Nullable Strings bind only when present, at the Property ordinal plus one; for example,
        // userId at ordinal 1 goes to parameter 2.
        String v1 = entity.getUserId();
        if (v1 != null) {
            stmt.bindString(2, v1);
        }
        String v2 = entity.getUserToken();
        if (v2 != null) {
            stmt.bindString(3, v2);
        }
        String v3 = entity.getUserMobile();
        if (v3 != null) {
            stmt.bindString(4, v3);
        }
        String v4 = entity.getRealName();
        if (v4 != null) {
            stmt.bindString(5, v4);
        }
        String v5 = entity.getUserPic();
        if (v5 != null) {
            stmt.bindString(6, v5);
        }
        String v6 = entity.getFileUrl();
        if (v6 != null) {
            stmt.bindString(7, v6);
        }
        // Primitive fields always bind, so these columns never receive NULL; int getters such as
        // getFaceStatus are widened to long for bindLong.
        stmt.bindLong(8, entity.getAuthenticationStatus());
        stmt.bindLong(9, entity.getUserPwdStatus());
        stmt.bindLong(10, entity.getAuditingType());
        stmt.bindLong(11, entity.getPermanentPartner());
        stmt.bindLong(12, entity.getIsOpen());
        stmt.bindLong(13, entity.getSex());
        stmt.bindLong(14, entity.getFaceStatus());
        stmt.bindLong(15, entity.getPointCount());
        stmt.bindLong(16, entity.getAgentLevel());
        stmt.bindLong(17, entity.getBuyAgentStatus());
        // A boolean becomes 1L or 0L: contractPwdFlag true binds 1 at parameter 18, and readEntity
        // turns that back into true through getShort != 0.
        stmt.bindLong(18, entity.isContractPwdFlag() ? 1L : 0L);
        String v18 = entity.getMyInvitationCode();
        if (v18 != null) {
            stmt.bindString(19, v18);
        }
        String v19 = entity.getShareUrl();
        if (v19 != null) {
            stmt.bindString(20, v19);
        }
        String v20 = entity.getShareContent();
        if (v20 != null) {
            stmt.bindString(21, v20);
        }
        // Parameters 22 to 30 read UserBean fields directly, so those fields must stay visible to
        // this package or this class will not compile.
        String v21 = entity.memberLevelId;
        if (v21 != null) {
            stmt.bindString(22, v21);
        }
        String v22 = entity.backPic1;
        if (v22 != null) {
            stmt.bindString(23, v22);
        }
        String v23 = entity.agentId;
        if (v23 != null) {
            stmt.bindString(24, v23);
        }
        String v24 = entity.agentName;
        if (v24 != null) {
            stmt.bindString(25, v24);
        }
        stmt.bindLong(26, entity.userNum);
        stmt.bindLong(27, entity.companyNum);
        // isAdmin, pushOpen and smsOpen each bind as 1 or 0 at parameters 28, 29 and 30.
        stmt.bindLong(28, entity.isAdmin ? 1L : 0L);
        stmt.bindLong(29, entity.pushOpen ? 1L : 0L);
        stmt.bindLong(30, entity.smsOpen ? 1L : 0L);
    }

    /**
     * Same binding for the Android SQLiteStatement type; it must stay index-for-index identical to
     * the DatabaseStatement overload, or rows would be written differently depending on which
     * statement type greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        stmt.clearBindings();
        Long v0 = entity.getId();
        if (v0 != null) {
            stmt.bindLong(1, v0);
        }
        String v1 = entity.getUserId();
        if (v1 != null) {
            stmt.bindString(2, v1);
        }
        String v2 = entity.getUserToken();
        if (v2 != null) {
            stmt.bindString(3, v2);
        }
        String v3 = entity.getUserMobile();
        if (v3 != null) {
            stmt.bindString(4, v3);
        }
        String v4 = entity.getRealName();
        if (v4 != null) {
            stmt.bindString(5, v4);
        }
        String v5 = entity.getUserPic();
        if (v5 != null) {
            stmt.bindString(6, v5);
        }
        String v6 = entity.getFileUrl();
        if (v6 != null) {
            stmt.bindString(7, v6);
        }
        // Parameters 8 to 18 must match the other overload exactly; a shift in only one copy would
        // put values into the wrong columns on that path.
        stmt.bindLong(8, entity.getAuthenticationStatus());
        stmt.bindLong(9, entity.getUserPwdStatus());
        stmt.bindLong(10, entity.getAuditingType());
        stmt.bindLong(11, entity.getPermanentPartner());
        stmt.bindLong(12, entity.getIsOpen());
        stmt.bindLong(13, entity.getSex());
        stmt.bindLong(14, entity.getFaceStatus());
        stmt.bindLong(15, entity.getPointCount());
        stmt.bindLong(16, entity.getAgentLevel());
        stmt.bindLong(17, entity.getBuyAgentStatus());
        stmt.bindLong(18, entity.isContractPwdFlag() ? 1L : 0L);
        String v18 = entity.getMyInvitationCode();
        if (v18 != null) {
            stmt.bindString(19, v18);
        }
        String v19 = entity.getShareUrl();
        if (v19 != null) {
            stmt.bindString(20, v19);
        }
        String v20 = entity.getShareContent();
        if (v20 != null) {
            stmt.bindString(21, v20);
        }
        String v21 = entity.memberLevelId;
        if (v21 != null) {
            stmt.bindString(22, v21);
        }
        String v22 = entity.backPic1;
        if (v22 != null) {
            stmt.bindString(23, v22);
        }
        String v23 = entity.agentId;
        if (v23 != null) {
            stmt.bindString(24, v23);
        }
        String v24 = entity.agentName;
        if (v24 != null) {
            stmt.bindString(25, v24);
        }
        stmt.bindLong(26, entity.userNum);
        stmt.bindLong(27, entity.companyNum);
        stmt.bindLong(28, entity.isAdmin ? 1L : 0L);
        stmt.bindLong(29, entity.pushOpen ? 1L : 0L);
        stmt.bindLong(30, entity.smsOpen ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first so that a NULL _id comes back as null instead of as a number,
        // because getLong alone gives no sign of NULL.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // A fresh bean is filled by the three-argument readEntity, so both entry points share one
        // column mapping.
        UserBean entity = new UserBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // offset is where this table's columns start in the cursor row, and column offset + n
        // holds Property ordinal n; with offset 0, column 13 is faceStatus. Nullable columns go
        // through isNull, so SQL NULL becomes Java null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRealName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFileUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // These columns are declared NOT NULL, so they are read without isNull checks.
        entity.setAuthenticationStatus(cursor.getLong(offset + 7));
        entity.setUserPwdStatus(cursor.getLong(offset + 8));
        entity.setAuditingType(cursor.getLong(offset + 9));
        entity.setPermanentPartner(cursor.getLong(offset + 10));
        entity.setIsOpen(cursor.getLong(offset + 11));
        entity.setSex(cursor.getLong(offset + 12));
        entity.setFaceStatus(cursor.getInt(offset + 13));
        entity.setPointCount(cursor.getInt(offset + 14));
        entity.setAgentLevel(cursor.getInt(offset + 15));
        entity.setBuyAgentStatus(cursor.getInt(offset + 16));
        // Booleans decode as nonzero: a stored 1 gives true and 0 gives false.
        entity.setContractPwdFlag(cursor.getShort(offset + 17) != 0);
        entity.setMyInvitationCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setShareUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setShareContent(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // Offsets 21 to 29 assign UserBean fields directly, mirroring parameters 22 to 30 in
        // bindValues.
        entity.memberLevelId = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
        entity.backPic1 = cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22);
        entity.agentId = cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
        entity.agentName = cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24);
        entity.userNum = cursor.getInt(offset + 25);
        entity.companyNum = cursor.getInt(offset + 26);
        entity.isAdmin = cursor.getShort(offset + 27) != 0;
        entity.pushOpen = cursor.getShort(offset + 28) != 0;
        entity.smsOpen = cursor.getShort(offset + 29) != 0;
    }

    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        // Receives the row id SQLite assigned on insert and stores it as the entity key, so later
        // updates and deletes can find the row; inserting with a null id into an empty table gives
        // rowId 1, which sets id to 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserBean entity) {
        // Returns null for a null entity instead of throwing; hasKey below dereferences entity
        // directly.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UserBean entity) {
        // An entity has a key only when id is non-null, so a bean whose id is 0 still counts as
        // keyed.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true tells greenDAO it may write values back into UserBean instances, for example when
        // updateKeyAfterInsert sets the id after an insert.
        return true;
    }
}
