/*
 * Writes pending-purchase rows to the Room `pending_purchase` table. The constructor compiles an
 * INSERT OR REPLACE adapter that binds eight columns from a PendingPurchaseEntity, and a shared
 * DELETE statement that filters on transaction id.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.billing.PendingPurchaseEntity;

import java.util.Collections;
import java.util.List;

public final class PendingPurchaseDaoImpl implements PendingPurchaseDao {
    /**
     * Both the adapter and the statement below are compiled against this database.
     */
    private final RoomDatabase database;
    /**
     * Uses INSERT OR REPLACE, so a row that conflicts with an existing one on a unique key
     * replaces it instead of failing.
     */
    private final EntityInsertionAdapter<PendingPurchaseEntity> insertionAdapter;

    /**
     * Shared DELETE: acquire gives the cached compiled statement and release returns it.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    public PendingPurchaseDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PendingPurchaseEntity>(database) {
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @Nullable final PendingPurchaseEntity entity) {
                // The transaction id is bound with no null check. The product id binds NULL when
                // absent.
                statement.bindLong(1, entity.getTransactionId());
                if (entity.getProductId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getProductId());
                }
                // Both flags are stored as 1 for true and 0 for false.
                final int _tmp = entity.isConsumed() ? 1 : 0;
                statement.bindLong(3, _tmp);
                final int _tmp_1 = entity.isValidatedByServer() ? 1 : 0;
                statement.bindLong(4, _tmp_1);
                // the details are read, but their columns are always bound as null
                entity.getDetails();
                statement.bindNull(5);
                statement.bindNull(6);
                statement.bindNull(7);
                statement.bindNull(8);
            }

            @Override
            @NonNull
            protected String createQuery() {
                // Eight placeholders in column order. The code, message, purchase_token and ref_no
                // columns receive the NULLs bound at 5 to 8.
                return "INSERT OR REPLACE INTO `pending_purchase` (`transaction_id`,`product_id`,`is_consumed`,`is_validated_by_server`,`code`,`message`,`purchase_token`,`ref_no`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // The one placeholder takes the transaction id of the row to delete.
                final String query = "delete from pending_purchase where transaction_id=?";
                return query;
            }
        };
    }

    /**
     * Returns an empty list because the adapter binds every column by hand with no type converter.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
