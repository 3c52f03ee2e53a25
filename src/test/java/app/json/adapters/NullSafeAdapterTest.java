/*
 * Checks that NullSafeAdapter reads and writes JSON null itself and passes every other value,
 * inside an array, to the Gson string adapter it wraps.
 */
package app.json.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

public class NullSafeAdapterTest {

    @Test
    public void readsAndWritesNullsItselfAndTheRestThroughItsDelegate() throws Exception {
        NullSafeAdapter adapter = new NullSafeAdapter(new Gson().getAdapter(String.class));
        JsonReader reader = new JsonReader(new StringReader("[null,\"a\"]"));
        reader.beginArray();
        // Reading the null token gives null and leaves the reader on the string, so the next read
        // returns "a".
        assertNull(adapter.read(reader));
        assertEquals("a", adapter.read(reader));
        reader.endArray();

        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginArray();
        // Writing null must put a null literal into the array, giving the expected text
        // [null,"b"].
        adapter.write(writer, null);
        adapter.write(writer, "b");
        writer.endArray();
        assertEquals("[null,\"b\"]", out.toString());
    }
}
