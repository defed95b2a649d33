/*
 * Wraps the normal Gson adapter for every type. Writing passes straight through. Reading catches
 * any failure, skips the value at the reader's current position and returns null for it. When
 * registered with a Gson instance, this lets one malformed field become null instead of failing
 * the whole document.
 */
package com.meltetec.dongtiyan.utile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 解析出错时跳过该值并返回 null，避免整体解析失败
 */
public class GsonTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // getDelegateAdapter skips this factory, so the wrapper uses the adapter Gson would
        // otherwise choose instead of recursing into itself.
        final TypeAdapter<T> adapter = gson.getDelegateAdapter(this, typeToken);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                try {
                    return adapter.read(in);
                } catch (Throwable t) {
                    // The failed read can stop partway through the input, so the remaining tokens
                    // at the current position are skipped before the reader is used again.
                    consumeAll(in);
                    return null;
                }
            }

            // Recursively skips one value. Strings, numbers, booleans and nulls are read and
            // dropped. Arrays and objects are entered, each element is skipped, and then they are
            // closed. A NAME skips the name and then its value, and a lone END token closes its
            // container. When hasNext is false at entry, nothing is consumed.
            private void consumeAll(JsonReader reader) throws IOException {
                if (!reader.hasNext()) {
                    return;
                }

                final JsonToken token = reader.peek();

                if (token == JsonToken.STRING) {
                    reader.nextString();
                } else if (token == JsonToken.BEGIN_ARRAY) {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        consumeAll(reader);
                    }
                    reader.endArray();
                } else if (token == JsonToken.BEGIN_OBJECT) {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        consumeAll(reader);
                    }
                    reader.endObject();
                } else if (token == JsonToken.END_ARRAY) {
                    reader.endArray();
                } else if (token == JsonToken.END_OBJECT) {
                    reader.endObject();
                } else if (token == JsonToken.NUMBER) {
                    // nextString also accepts a NUMBER token, reading it as text whatever its
                    // numeric range.
                    reader.nextString();
                } else if (token == JsonToken.BOOLEAN) {
                    reader.nextBoolean();
                } else if (token == JsonToken.NAME) {
                    reader.nextName();
                    consumeAll(reader);
                } else if (token == JsonToken.NULL) {
                    reader.nextNull();
                }
            }
        };
    }
}
