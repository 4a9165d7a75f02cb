// Stand-in for the base mod (JRMCore), not the real class: only the members the add-on calls.
package JinRyuu.JRMCore;

public class JRMCoreConfig
{
    /** The highest value an attribute may have. */
    public static int ctmx = 10000;
}
