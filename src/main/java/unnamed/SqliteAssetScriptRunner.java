/*
 * Runs an SQL script stored as an Android asset against a database, one statement at a time.
 */
package unnamed;

import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import com.elrefen.commons.log.Logger;

import java.io.IOException;
import java.io.InputStream;

public final class SqliteAssetScriptRunner {

    public static void runAssetScript(AssetManager assets, SQLiteDatabase db, String name) {
        Logger.i("SQLiteAssetScriptHelper", "Trying to onNotificationMapping SQL file:".concat(String.valueOf(name)));
        InputStream stream = null;

        try {
            stream = assets.open(name);
            // The whole file is read as UTF-8 and split on every ';', so a statement must not
            // contain a semicolon of its own. For "A;\n B;\n" the pieces are "A", "\n B" and "\n";
            // the last one trims to empty and is skipped.
            String[] statements = StreamUtils.readString(stream, java.nio.charset.StandardCharsets.UTF_8).split(";");
            int count = statements.length;

            int index = 0;
            while (index < count) {
                String s = statements[index].trim();
                if (s.length() != 0) {
                    StringBuilder builder = new StringBuilder();
                    // The ';' removed by split is appended back before execution. Only IOException
                    // is caught, so a failing statement stops the rest and propagates, though the
                    // stream is still closed.
                    db.execSQL(builder.append(s).append(";").toString());
                }

                ++index;
            }
        } catch (IOException e) {
            Logger.e("SQLiteAssetScriptHelper", "Couldn't load SQL file as a string" + e.getMessage());
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException closeError) {
                    Logger.e("SQLiteAssetScriptHelper", "Couldn't close stream");
                }
            }
        }
    }

}
