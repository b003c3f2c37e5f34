/*
 * Maps PostInfo objects to the PostInfo table's 11 columns for greenDAO. Properties gives each
 * field a 0-based ordinal and column name, createTable and dropTable issue the DDL, the two
 * bindValues overloads write fields to statement slots, and the readEntity methods rebuild
 * entities from a cursor row. The column order must agree everywhere: slot index is ordinal + 1,
 * cursor index is offset + ordinal, and the PostInfo constructor takes values in ordinal order.
 * After an insert, updateKeyAfterInsert copies the generated row id back into the entity.
 */
package modelDB.AppData;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "PostInfo".
 */
public class PostInfoDao extends AbstractDao<PostInfo, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "PostInfo";

    /**
     * Properties of entity PostInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key (the true argument); its ordinal 0 means
         * slot 1 in bindValues and cursor index offset + 0 in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Image = new Property(3, String.class, "image", false, "IMAGE");
        public final static Property Video = new Property(4, String.class, "video", false, "VIDEO");
        /**
         * The property name keeps the field's capital L, while the column is LOCAL_PATHE.
         */
        public final static Property LocalPathe = new Property(5, String.class, "LocalPathe", false, "LOCAL_PATHE");
        public final static Property Hashtag = new Property(6, String.class, "hashtag", false, "HASHTAG");
        public final static Property HasVideo = new Property(7, Boolean.class, "hasVideo", false, "HAS_VIDEO");
        public final static Property DownloadId = new Property(8, Long.class, "downloadId", false, "DOWNLOAD_ID");
        public final static Property Downloadstatus = new Property(9, Integer.class, "downloadstatus", false, "DOWNLOADSTATUS");
        public final static Property Progress = new Property(10, Integer.class, "progress", false, "PROGRESS");
    }


    /**
     * Builds a DAO without a session; DaoSession uses the two-argument constructor.
     */
    public PostInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public PostInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Example: ifNotExists true yields CREATE TABLE IF NOT EXISTS "PostInfo" (...); false
        // yields CREATE TABLE "PostInfo" (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with no id bound lets SQLite
        // assign the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"PostInfo\" (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"TITLE\" TEXT," + // 2: title
                "\"IMAGE\" TEXT," + // 3: image
                "\"VIDEO\" TEXT," + // 4: video
                "\"LOCAL_PATHE\" TEXT," + // 5: LocalPathe
                "\"HASHTAG\" TEXT," + // 6: hashtag
                "\"HAS_VIDEO\" INTEGER," + // 7: hasVideo
                "\"DOWNLOAD_ID\" INTEGER," + // 8: downloadId
                "\"DOWNLOADSTATUS\" INTEGER," + // 9: downloadstatus
                "\"PROGRESS\" INTEGER);"); // 10: progress
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Example: ifExists false yields DROP TABLE "PostInfo", which fails when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PostInfo\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PostInfo entity) {
        // Clearing first matters because the statement may be reused: without it, a field that is
        // null now would keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Slots are 1-based, one more than the ordinal: id (ordinal 0) goes to slot 1 and
            // progress (ordinal 10) to slot 11.
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
 
        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(5, video);
        }
 
        String LocalPathe = entity.getLocalPathe();
        if (LocalPathe != null) {
            stmt.bindString(6, LocalPathe);
        }
 
        String hashtag = entity.getHashtag();
        if (hashtag != null) {
            stmt.bindString(7, hashtag);
        }
 
        Boolean hasVideo = entity.getHasVideo();
        if (hasVideo != null) {
            // SQLite has no boolean type, so true is bound as 1 and false as 0; a null Boolean
            // leaves slot 8 NULL.
            stmt.bindLong(8, hasVideo ? 1L: 0L);
        }
 
        Long downloadId = entity.getDownloadId();
        if (downloadId != null) {
            stmt.bindLong(9, downloadId);
        }
 
        Integer downloadstatus = entity.getDownloadstatus();
        if (downloadstatus != null) {
            // The Integer is widened to long for bindLong; readEntity reads it back with getInt.
            stmt.bindLong(10, downloadstatus);
        }
 
        Integer progress = entity.getProgress();
        if (progress != null) {
            stmt.bindLong(11, progress);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PostInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
 
        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(5, video);
        }
 
        String LocalPathe = entity.getLocalPathe();
        if (LocalPathe != null) {
            stmt.bindString(6, LocalPathe);
        }
 
        String hashtag = entity.getHashtag();
        if (hashtag != null) {
            stmt.bindString(7, hashtag);
        }
 
        Boolean hasVideo = entity.getHasVideo();
        if (hasVideo != null) {
            stmt.bindLong(8, hasVideo ? 1L: 0L);
        }
 
        Long downloadId = entity.getDownloadId();
        if (downloadId != null) {
            stmt.bindLong(9, downloadId);
        }
 
        Integer downloadstatus = entity.getDownloadstatus();
        if (downloadstatus != null) {
            stmt.bindLong(10, downloadstatus);
        }
 
        Integer progress = entity.getProgress();
        if (progress != null) {
            stmt.bindLong(11, progress);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key sits at offset
        // + 0; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PostInfo readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so NULL becomes null rather than a number;
        // hasVideo is true for any nonzero stored value, and the argument order follows the
        // PostInfo constructor.
        PostInfo entity = new PostInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // image
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // video
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // LocalPathe
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // hashtag
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // hasVideo
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // downloadId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // downloadstatus
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // progress
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PostInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLocalPathe(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHashtag(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHasVideo(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setDownloadId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setDownloadstatus(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setProgress(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PostInfo entity, long rowId) {
        // rowId is the id of the row just inserted; storing it makes getKey and hasKey report it
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PostInfo entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PostInfo entity) {
        // Requires a non-null entity; a PostInfo whose id was never set reports false.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets this DAO write changes to existing PostInfo rows.
        return true;
    }
    
}
