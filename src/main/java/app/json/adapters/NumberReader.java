/*
 * Single-method contract for reading a number from a JSON stream.
 */
package app.json.adapters;

import java.io.IOException;

import com.google.gson.stream.JsonReader;

public interface NumberReader {
    Number readNumber(JsonReader reader) throws IOException;
}
