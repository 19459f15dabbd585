/*
 * Reflection helpers for testing, copying and comparing model objects. isObjectEmpty treats an
 * object as empty when each field declared on its own class holds null, a primitive zero or false,
 * or an empty String; checkEmpty judges each field. cloneObject makes a shallow copy: it creates a
 * new instance with the no-argument constructor and copies every non-static field up the class
 * chain. isDeepEqual relies on the reflection equality of Apache Commons Lang, and
 * isStringMapEqual relies on Map.equals.
 */
package com.evvitec.resumebuilder.helper;

import com.evvitec.resumebuilder.utilities.StringUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class DirtyChecker {

    /**
     * The default value of each primitive type. A primitive field equal to its default counts as
     * empty.
     */
    private static byte DEFAULT_BYTE = 0;
    private static short DEFAULT_SHORT = 0;
    private static int DEFAULT_INT = 0;
    private static long DEFAULT_LONG = 0;
    private static float DEFAULT_FLOAT = 0;
    private static double DEFAULT_DOUBLE = 0;
    private static boolean DEFAULT_BOOLEAN = false;
    private static char DEFAULT_CHAR = 0x00;


    /**
     * Returns false at the first non-empty field. Only fields declared on the object's own class
     * are checked, not inherited ones, and a class with no declared fields counts as empty. If a
     * field throws, the exception is printed and the loop goes on. A null object throws
     * NullPointerException.
     */
    public static boolean isObjectEmpty(Object object) {
        boolean isEmpty = false;

        Field[] declaredFields = object.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            try {
                field.setAccessible(true);
                System.out.println(field.getName());
                isEmpty = checkEmpty(field, object);
                if(!isEmpty)
                    return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        isEmpty = true;

        return isEmpty;
    }

    /**
     * Any type other than a primitive or String, such as a List, counts as non-empty once it is
     * not null, even if it holds no items. If reading the field throws, the result is false, so
     * that field counts as non-empty.
     */
    private static boolean checkEmpty(Field field , Object object) {

        boolean isEmpty = false;
        try {
            if (field.get(object) == null) {
                isEmpty = true;
            } else if (field.getType().isPrimitive()) {
                if (field.getType() == int.class) {
                    int fieldValue = (int) field.get(object);
                    if (fieldValue == DEFAULT_INT) {
                        isEmpty = true;
                    }
                } else if (field.getType() == byte.class) {
                    byte fieldValue = (byte) field.get(object);
                    if (fieldValue == DEFAULT_BYTE) {
                        isEmpty = true;
                    }
                } else if (field.getType() == short.class) {
                    short fieldValue = (short) field.get(object);
                    if (fieldValue == DEFAULT_SHORT) {
                        isEmpty = true;
                    }
                } else if (field.getType() == long.class) {
                    long fieldValue = (long) field.get(object);
                    if (fieldValue == DEFAULT_LONG) {
                        isEmpty = true;
                    }
                } else if (field.getType() == float.class) {
                    float fieldValue = (float) field.get(object);
                    // -0.0f also equals 0 here and counts as empty, while NaN never does.
                    if (fieldValue == DEFAULT_FLOAT) {
                        isEmpty = true;
                    }
                } else if (field.getType() == double.class) {
                    double fieldValue = (double) field.get(object);
                    if (fieldValue == DEFAULT_DOUBLE) {
                        isEmpty = true;
                    }
                } else if (field.getType() == boolean.class) {
                    boolean fieldValue = (boolean) field.get(object);
                    if (fieldValue == DEFAULT_BOOLEAN) {
                        isEmpty = true;
                    }
                } else if (field.getType() == char.class) {
                    char fieldValue = (char) field.get(object);
                    if (fieldValue == DEFAULT_CHAR) {
                        isEmpty = true;
                    }
                }
            } else {
                if (field.getType() == String.class) {
                    String fieldValue = (String) field.get(object);
                    if (StringUtil.isEmpty(fieldValue)) {
                        isEmpty = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isEmpty;

    }





    /**
     * Returns null when the input is null or when copying fails. A failure is printed, not thrown.
     */
    public static <T> T cloneObject(T t){
        T obj = null;
        try {
            obj = copy(t);

        }catch (Exception e){
            e.printStackTrace();
        }

        return obj;
    }

    /**
     * The runtime class needs an accessible no-argument constructor; otherwise newInstance throws
     * and cloneObject returns null. Walking from the runtime class up to Object copies inherited
     * private fields too.
     */
    private static <T> T copy(T from) throws IllegalAccessException, InstantiationException{
        if(from==null)
            return null;

        Class c = from.getClass();
        T to = ( T ) from.getClass().newInstance();

        while(c != null)
        {
            to = copyFields( from, to, c );
            c = c.getSuperclass();
        }

        return to;
    }

    /**
     * Values are copied as references, so nested objects and collections are shared between the
     * source and the copy.
     */
    private static <T> T copyFields( T from, T to, Class<?> c ) throws IllegalAccessException
    {
        List<Field> fields = new ArrayList<Field>();
        for(Field f : c.getDeclaredFields()) fields.add(f);

        for(Field f : fields)
        {
            // Static fields belong to the class, not to the copy.
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            f.setAccessible(true);
            Object fromValue = f.get(from);
            f.set(to,fromValue);
        }

        return to;
    }



    public static boolean isDeepEqual(Object obj1, Object obj2){
        // Transient and static fields are left out. Each field is compared with its own equals, so
        // a nested object is not compared field by field unless its equals does that.
        return EqualsBuilder.reflectionEquals(obj1, obj2);
    }


    public static boolean isStringMapEqual(Map<Integer, String> map1, Map<Integer, String> map2){
        // True when both maps hold the same keys mapped to equal strings, whatever the map types
        // or their order. A null map1 throws.
        return map1.equals(map2);

    }


}
