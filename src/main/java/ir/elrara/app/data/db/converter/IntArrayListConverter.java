/*
 * Room type converters that store a list of integers as a JSON array string through Gson and read
 * it back, so [1, 2, 3] becomes "[1,2,3]" and back again; a null value stays null in both
 * directions.
 */
package ir.elrara.app.data.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class IntArrayListConverter {

    @TypeConverter
    public final String fromArrayList(List<Integer> list) {
        Type type = new TypeToken<List<? extends Integer>>() {}.getType();
        if (list != null) {
            return new Gson().toJson(list, type);
        }
        return null;
    }

    @TypeConverter
    public final List<Integer> fromString(String string) {
        Type type = new TypeToken<List<? extends Integer>>() {}.getType();
        if (string != null) {
            return new Gson().fromJson(string, type);
        }
        return null;
    }
}
