package com.alsalia.soal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens db_soal at version 5. The tables come only from the prebuilt file copied out of assets,
 * because onCreate and onUpgrade do nothing.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "db_soal", null, 5);

        // The directory must exist before FileOutputStream can create the file inside it.
        File path = context.getDatabasePath("db_soal").getParentFile();
        if (!path.exists())
            path.mkdirs();

        // Copy the bundled database from the assets folder if it is not on the device yet
        File database = context.getDatabasePath("db_soal");

        // The copy happens only when the file is missing. An existing file is never replaced, even
        // when the version number changes.
        if (!database.exists()) {

            // Path of the database file on the device (its databases folder, db_soal)
            String outFileName = database.getPath();
            // Both streams are closed whether the copy succeeds or fails.
            try (InputStream mInput = context.getAssets().open("db_soal.sqlite");
                 OutputStream mOutput = new FileOutputStream(outFileName)) {

                byte[] mBuffer = new byte[1024];
                int mLength;
                // Copies in 1024-byte chunks until read() returns -1 at end of stream.
                while ((mLength = mInput.read(mBuffer)) > 0)
                {
                    mOutput.write(mBuffer, 0, mLength);
                }
                mOutput.flush();

            } catch (IOException e) {
                // A failed copy leaves no file behind, so that no empty database without tables is
                // opened in its place and the next open copies again.
                e.printStackTrace();
                database.delete();
                throw new IllegalStateException("db_soal could not be copied", e);
            }
        }
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {	}
}
