/* Stand-in for the Firebase Realtime Database client: a node of the JSON tree. */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The children in the database's key order: integer keys first, by value, then the others as strings. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<DataSnapshot>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                children.add(new DataSnapshot(name, object.opt(name)));
            }
        }
        Collections.sort(children, new Comparator<DataSnapshot>() {
            public int compare(DataSnapshot a, DataSnapshot b) {
                Integer x = integer(a.key), y = integer(b.key);
                if (x != null && y != null) return x.compareTo(y);
                if (x != null || y != null) return x != null ? -1 : 1;
                return a.key.compareTo(b.key);
            }
        });
        return children;
    }

    private static Integer integer(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Maps a JSON object onto a new bean: each member through the setter of that property name. */
    public <T> T getValue(Class<T> valueType) {
        // Only setters are used here, and a snapshot with no value throws a RuntimeException. The
        // Firebase client also fills public fields, and it returns null for a snapshot with no
        // value.
        try {
            T bean = valueType.getDeclaredConstructor().newInstance();
            JSONObject object = (JSONObject) value;
            for (Method method : valueType.getMethods()) {
                String name = method.getName();
                if (!name.startsWith("set") || name.length() < 4 || method.getParameterTypes().length != 1) continue;
                String property = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                Object member = object.opt(property);
                if (member == null || member == JSONObject.NULL) continue;
                Class<?> type = method.getParameterTypes()[0];
                if (member instanceof Number && (type == int.class || type == Integer.class)) {
                    member = ((Number) member).intValue();
                }
                method.invoke(bean, member);
            }
            return bean;
        } catch (Exception e) {
            throw new RuntimeException("Cannot map " + key + " to " + valueType.getName(), e);
        }
    }
}
