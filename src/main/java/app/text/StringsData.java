/*
 * Holds one parsed string resource: a name with either a single value or a list of values. Each
 * setter returns the same instance so calls can be chained.
 */
package app.text;

import java.util.List;

public class StringsData {
    public String name;
    public String value;
    /**
     * Set only for string arrays. The parser stores this list before reading the array's items and
     * keeps appending to it afterwards, so items can arrive after setValues.
     */
    public List<String> values;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public List<String> getValues() {
        return values;
    }

    public StringsData setName(String name) {
        this.name = name;
        return this;
    }

    public StringsData setValue(String value) {
        this.value = value;
        return this;
    }

    public StringsData setValues(List<String> values) {
        this.values = values;
        return this;
    }

    @Override
    public String toString() {
        return "StringsData{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", values=" + values +
                '}';
    }
}
