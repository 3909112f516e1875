/*
 * Maps a model name and a cold/warm type code to a ten-row table of RGB triplets, and getData
 * renders that table as JSON objects. The tables are static arrays registered once in the static
 * block under keys of the form "model_type", where type "0" picks a COLD table and "1" picks a
 * WARN table. getData rebuilds the same key from its arguments, so callers must pass strings that
 * match exactly. This includes slashes in combined model names such as "M80/P80S". An unknown key
 * throws instead of returning a default.
 */
package com.prinefen.middle.constant;

import java.util.HashMap;
import java.util.Map;

public class CouldWarmColorTable {
    /**
     * Each row is {r, g, b} written as decimal strings, and the row's index becomes the "l" level
     * in getData, from 0 to 9.
     */
    private static final String[][] G65_COLD  = {{"60","45","40"},{"75","55","50"}, {"90","65","60"},
    {"100","80","80"}, {"125","110","110"}, {"130","130","130"}, {"145","145","140"},
    {"165","170","160"}, {"175","180","170"}, {"187","193","182"}};

    /**
     * The first two rows are identical, so levels 0 and 1 give the same warm colour.
     */
    private static final String[][] G65_WARN = {{"64","47","32"}, {"64","47","32"}, {"88","71","40"},
    {"112","95","48"}, {"136","119","56"}, {"160","143","64"}, {"184","167","72"},
    {"208","191","80"}, {"232","215","88"}, {"255","239","96"}};

    /**
     * These values match G65_COLD row for row.
     */
    private static final String[][] P46_COLD = {{"60","45","40"},{"75","55","50"}, {"90","65","60"},
    {"100","80","80"}, {"125","110","110"}, {"130","130","130"}, {"145","145","140"},
    {"165","170","160"}, {"175","180","170"}, {"187","193","182"}};

    private static final String[][] P46_WARN = {{"64","47","32"}, {"64","47","32"}, {"88","71","40"},
    {"112","95","48"}, {"136","119","56"}, {"160","143","64"}, {"184","167","72"},
    {"208","191","80"}, {"232","215","88"}, {"255","239","96"}};

    private static final String[][] C65_COLD = {{"60","45","40"},{"75","55","50"}, {"90","65","60"},
    {"100","80","80"}, {"125","110","110"}, {"130","130","130"}, {"145","145","140"},
    {"165","170","160"}, {"175","180","170"}, {"187","193","182"}};

    private static final String[][] C65_WARN = {{"64","47","32"}, {"64","47","32"}, {"88","71","40"},
    {"112","95","48"}, {"136","119","56"}, {"160","143","64"}, {"184","167","72"},
    {"208","191","80"}, {"232","215","88"}, {"255","239","96"}};

    private static final String[][] X56_COLD = {{"60","45","40"},{"75","55","50"}, {"90","65","60"},
    {"100","80","80"}, {"125","110","110"}, {"130","130","130"}, {"145","145","140"},
    {"165","170","160"}, {"175","180","170"}, {"187","193","182"}};

    private static final String[][] X56_WARN = {{"64","47","32"}, {"64","47","32"}, {"88","71","40"},
    {"112","95","48"}, {"136","119","56"}, {"160","143","64"}, {"184","167","72"},
    {"208","191","80"}, {"232","215","88"}, {"255","239","96"}};

    /**
     * Unlike the other graded cold tables, X50 uses its own darker ramp, while its warm table
     * repeats the common one.
     */
    private static final String[][] X50_COLD = {{"21","21","16"},{"32","32","19"}, {"48","48","31"},
    {"64","64","37"}, {"87","87","79"}, {"112","112","86"}, {"135","135","90"},
    {"160","160","107"}, {"183","183","173"}, {"207","207","140"}};

    private static final String[][] X50_WARN = {{"64","47","32"}, {"64","47","32"}, {"88","71","40"},
    {"112","95","48"}, {"136","119","56"}, {"160","143","64"}, {"184","167","72"},
    {"208","191","80"}, {"232","215","88"}, {"255","239","96"}};

    /**
     * From here on, each table repeats one triplet in all ten rows, so every level yields the same
     * colour.
     */
    private static final String[][] P65_WARN = {{"12","13","40"},{"12","13","40"}, {"12","13","40"},
    {"12","13","40"}, {"12","13","40"}, {"12","13","40"}, {"12","13","40"},
    {"12","13","40"}, {"12","13","40"}, {"12","13","40"}};

    private static final String[][] P65_COLD = {{"33","16","20"},{"33","16","20"}, {"33","16","20"},
    {"33","16","20"}, {"33","16","20"}, {"33","16","20"}, {"33","16","20"},
    {"33","16","20"}, {"33","16","20"}, {"33","16","20"}};

    private static final String[][] P80S_M80_WARN = {{"22","20","20"},{"22","20","20"}, {"22","20","20"},
    {"22","20","20"}, {"22","20","20"}, {"22","20","20"}, {"22","20","20"},
    {"22","20","20"}, {"22","20","20"}, {"22","20","20"}};

    private static final String[][] P80S_M80_COLD = {{"33","16","20"},{"33","16","20"}, {"33","16","20"},
    {"33","16","20"}, {"33","16","20"}, {"33","16","20"}, {"33","16","20"},
    {"33","16","20"}, {"33","16","20"}, {"33","16","20"}};

    private static final String[][] C80_WARN = {{"33","16","20"},{"33","16","20"}, {"33","16","20"},
    {"33","16","20"}, {"33","16","20"}, {"33","16","20"}, {"33","16","20"},
    {"33","16","20"}, {"33","16","20"}, {"33","16","20"}};

    private static final String[][] C80_COLD = {{"45","16","10"},{"45","16","10"}, {"45","16","10"},
    {"45","16","10"}, {"45","16","10"}, {"45","16","10"}, {"45","16","10"},
    {"45","16","10"}, {"45","16","10"}, {"45","16","10"}};

    private static final String[][] P100_WARN = {{"26","16","26"},{"26","16","26"}, {"26","16","26"},
    {"26","16","26"}, {"26","16","26"}, {"26","16","26"}, {"26","16","26"},
    {"26","16","26"}, {"26","16","26"}, {"26","16","26"}};

    private static final String[][] P100_COLD = {{"18","13","32"},{"18","13","32"}, {"18","13","32"},
    {"18","13","32"}, {"18","13","32"}, {"18","13","32"}, {"18","13","32"},
    {"18","13","32"}, {"18","13","32"}, {"18","13","32"}};

    private static final String[][] P50S_G50_WARN = {{"18","16","31"},{"18","16","31"}, {"18","16","31"},
    {"18","16","31"}, {"18","16","31"}, {"18","16","31"}, {"18","16","31"},
    {"18","16","31"}, {"18","16","31"}, {"18","16","31"}};

    private static final String[][] P50S_G50_COLD = {{"12","20","31"},{"12","20","31"}, {"12","20","31"},
    {"12","20","31" },{"12","20","31"}, {"12","20","31"}, {"12","20","31"},
    {"12","20","31"}, {"12","20","31"}, {"12","20","31"}};
    /**
     * The map is filled once in the static initializer and only read afterwards.
     */
    private static final Map<String, String[][]> colorMap = new HashMap<>();

    /**
     * 按"型号_冷暖类型"注册颜色表
     */
    static {
        // Keys join the model and the type code with an underscore, the same form getData builds.
        colorMap.put("G65_0", G65_COLD);
        colorMap.put("G65_1", G65_WARN);
        colorMap.put("P46_0", P46_COLD);
        colorMap.put("P46_1", P46_WARN);
        colorMap.put("C65_0", G65_COLD);
        colorMap.put("C65_1", G65_WARN);
        colorMap.put("X56_0", X56_COLD);
        colorMap.put("X56_1", X56_WARN);
        colorMap.put("X50_0", X50_COLD);
        colorMap.put("X50_1", X50_WARN);
        colorMap.put("P65_0", P65_COLD);
        colorMap.put("P65_1", P65_WARN);
        // Combined models keep the slash in the key, so a caller must pass "M80/P80S" as the model
        // to reach these tables.
        colorMap.put("M80/P80S_0", P80S_M80_COLD);
        colorMap.put("M80/P80S_1", P80S_M80_WARN);
        colorMap.put("C80_0", C80_COLD);
        colorMap.put("C80_1", C80_WARN);
        colorMap.put("P100_0", P100_COLD);
        colorMap.put("P100_1", P100_WARN);
        colorMap.put("P50S/G50_0", P50S_G50_COLD);
        colorMap.put("P50S/G50_1", P50S_G50_WARN);
    }

    public static String getData(String model, String type) {
        // For example, model "G65" with type "1" gives the key "G65_1". A null model becomes the
        // text "null", which matches no key.
        String key = model + "_" + type;
        // A key that was never registered yields null here, which leads to the exception below.
        String[][] colorTable = colorMap.get(key);
        if (colorTable != null) {
            StringBuilder builder = new StringBuilder();
            // The output is a comma-separated run of objects with no enclosing brackets, starting
            // with this header that echoes the type.
            builder.append("{\"color\":\"" + type + "\"}");
            // Every registered table has ten rows, so the loop adds ten level objects.
            for (int i = 0; i < colorTable.length; i++) {
                // For "G65" with type "0", row 0 gives {"r":"60","g":"45","b":"40","l":"0"}, and
                // the last object carries "l":"9".
                builder.append(",{\"r\":\"" + colorTable[i][0] + "\",\"g\":\"" + colorTable[i][1] + "\""
                        + ",\"b\":\"" + colorTable[i][2] + "\",\"l\":\"" + i + "\"}");
            }
            return builder.toString();
        } else {
            // The message contains the built key, so a mismatched model or type shows up as
            // written, for example "X99_0 color table not found".
            throw new IllegalArgumentException(key + " color table not found");
        }
    }

}
