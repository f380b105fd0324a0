/*
 * Maps a pop_table row to a Pop model by copying the name, city, country, country code and
 * coordinates. Each column is looked up by name, so the cursor must carry all six of these
 * pop_table_ columns.
 */
package app.db.cursor;

import android.database.Cursor;

import app.storage.sql.CursorReader;

import com.cyvano.vpn.models.Pop;

public class PopCursor extends CursorReader<Pop> {

    public PopCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public Pop readObject() {
        Pop.Builder popBuilder = Pop.newBuilder();
        popBuilder.setName(getString("pop_table_name"));
        popBuilder.setCity(getString("pop_table_city"));
        popBuilder.setCountry(getString("pop_table_country"));
        popBuilder.setCountryCode(getString("pop_table_country_code"));
        popBuilder.setLatitude(getDouble("pop_table_lat"));
        popBuilder.setLongitude(getDouble("pop_table_lng"));

        return popBuilder.build();
    }
}
