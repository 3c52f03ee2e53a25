package app.json.adapters;

import java.io.IOException;

import app.json.stream.JsonReader;

public interface NumberReader {
    /**
     * Reads one number from the reader's current position.
     */
    Number readNumber(JsonReader reader) throws IOException;
}
