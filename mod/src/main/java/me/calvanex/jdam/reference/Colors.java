/*
 * Holds shared per-UUID appearance settings and four fixed integer sequences, all as public static
 * state that any class can read or change directly. The maps start empty and nothing in this class
 * fills them. The lists are filled once by the static initializer when the JVM first initializes
 * the class, so every access through the class sees them already populated. Each list holds an
 * ascending run of values followed by the same run reversed, with the highest value present twice
 * in the middle. Code that steps an index through a list therefore climbs to the top and comes
 * back down to the start.
 */
package me.calvanex.jdam.reference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

/**
 * The class has no constructor or methods; all of its data lives in static fields, so every part
 * of the program shares a single copy.
 */
public class Colors {

    /**
     * The three Integer maps are keyed by UUID and begin empty, so get returns null for any UUID
     * never put; callers that unbox the result must first check that the key is present.
     */
    public static HashMap<UUID, Integer> hairCols = new HashMap<UUID, Integer>();
    public static HashMap<UUID, Integer> tailCols = new HashMap<UUID, Integer>();
    public static HashMap<UUID, Integer> auraCols = new HashMap<UUID, Integer>();
    /**
     * This map and dns hold String values rather than Integers, but they follow the same UUID
     * keying and also begin empty.
     */
    public static HashMap<UUID, String> eyeCols = new HashMap<UUID, String>();
    public static HashMap<UUID, String> dns = new HashMap<UUID, String>();

    /**
     * The four lists below are final in content only by convention: they are public and mutable,
     * so an add or remove elsewhere changes their length and breaks the mirror layout described
     * for each list.
     */
    public static ArrayList<Integer> kaioColorIDs = new ArrayList<Integer>();
    /**
     * Filled with 102 entries, the longest of the four lists; the other three each get 52.
     */
    public static ArrayList<Integer> hypColorIDs = new ArrayList<Integer>();
    public static ArrayList<Integer> uiColorIDs = new ArrayList<Integer>();
    /**
     * The lb and kaio lists carry trailing index comments that count only the ascending half, so a
     * comment reading 3 in the second half marks the mirror of index 3.
     */
    public static ArrayList<Integer> lbColorIDs = new ArrayList<Integer>();

    // Each gradient is listed forward and then in reverse
    static {
        // The ascending half runs to the highest value in this list; entry i equals entry 101 - i,
        // so for example index 10 and index 91 both hold 4039127.
        hypColorIDs.add(1423062);
        hypColorIDs.add(1684438);
        hypColorIDs.add(1946070);
        hypColorIDs.add(2207702);
        hypColorIDs.add(2469334);
        hypColorIDs.add(2730966);
        hypColorIDs.add(2992598);
        hypColorIDs.add(3254230);
        hypColorIDs.add(3515862);
        hypColorIDs.add(3777494);
        hypColorIDs.add(4039127);
        hypColorIDs.add(4300759);
        hypColorIDs.add(4562391);
        hypColorIDs.add(4823767);
        hypColorIDs.add(5085399);
        hypColorIDs.add(5347031);
        hypColorIDs.add(5608663);
        hypColorIDs.add(5870295);
        hypColorIDs.add(6131927);
        hypColorIDs.add(6393559);
        hypColorIDs.add(6655192);
        hypColorIDs.add(6916824);
        hypColorIDs.add(7178456);
        hypColorIDs.add(7440088);
        hypColorIDs.add(7701720);
        hypColorIDs.add(7963352);
        hypColorIDs.add(8224728);
        hypColorIDs.add(8486360);
        hypColorIDs.add(8747992);
        hypColorIDs.add(9009624);
        hypColorIDs.add(9271257);
        hypColorIDs.add(9532889);
        hypColorIDs.add(9794521);
        hypColorIDs.add(10056153);
        hypColorIDs.add(10317785);
        hypColorIDs.add(10579417);
        hypColorIDs.add(10841049);
        hypColorIDs.add(11102681);
        hypColorIDs.add(11364057);
        hypColorIDs.add(11625689);
        hypColorIDs.add(11887322);
        hypColorIDs.add(12148954);
        hypColorIDs.add(12410586);
        hypColorIDs.add(12672218);
        hypColorIDs.add(12933850);
        hypColorIDs.add(13195482);
        hypColorIDs.add(13457114);
        hypColorIDs.add(13718746);
        hypColorIDs.add(13980378);
        hypColorIDs.add(14242010);
        // The top value appears at both index 50 and index 51, so a walk through the list stays on
        // the highest value for two steps before it starts back down.
        hypColorIDs.add(14569179);
        hypColorIDs.add(14569179);
        hypColorIDs.add(14242010);
        hypColorIDs.add(13980378);
        hypColorIDs.add(13718746);
        hypColorIDs.add(13457114);
        hypColorIDs.add(13195482);
        hypColorIDs.add(12933850);
        hypColorIDs.add(12672218);
        hypColorIDs.add(12410586);
        hypColorIDs.add(12148954);
        hypColorIDs.add(11887322);
        hypColorIDs.add(11625689);
        hypColorIDs.add(11364057);
        hypColorIDs.add(11102681);
        hypColorIDs.add(10841049);
        hypColorIDs.add(10579417);
        hypColorIDs.add(10317785);
        hypColorIDs.add(10056153);
        hypColorIDs.add(9794521);
        hypColorIDs.add(9532889);
        hypColorIDs.add(9271257);
        hypColorIDs.add(9009624);
        hypColorIDs.add(8747992);
        hypColorIDs.add(8486360);
        hypColorIDs.add(8224728);
        hypColorIDs.add(7963352);
        hypColorIDs.add(7701720);
        hypColorIDs.add(7440088);
        hypColorIDs.add(7178456);
        hypColorIDs.add(6916824);
        hypColorIDs.add(6655192);
        hypColorIDs.add(6393559);
        hypColorIDs.add(6131927);
        hypColorIDs.add(5870295);
        hypColorIDs.add(5608663);
        hypColorIDs.add(5347031);
        hypColorIDs.add(5085399);
        hypColorIDs.add(4823767);
        hypColorIDs.add(4562391);
        hypColorIDs.add(4300759);
        hypColorIDs.add(4039127);
        hypColorIDs.add(3777494);
        hypColorIDs.add(3515862);
        hypColorIDs.add(3254230);
        hypColorIDs.add(2992598);
        hypColorIDs.add(2730966);
        hypColorIDs.add(2469334);
        hypColorIDs.add(2207702);
        hypColorIDs.add(1946070);
        hypColorIDs.add(1684438);
        // The last entry repeats the first, so a walk that wraps from index 101 to index 0 also
        // stays on the lowest value for two steps.
        hypColorIDs.add(1423062);
        
        // 26 ascending values followed by the same 26 reversed, 52 entries in all; entry i equals
        // entry 51 - i, so index 0 and index 51 both hold 2609126.
        uiColorIDs.add(2609126);
        uiColorIDs.add(3068134);
        uiColorIDs.add(3592935);
        uiColorIDs.add(4117736);
        uiColorIDs.add(4642537);
        uiColorIDs.add(5167082);
        uiColorIDs.add(5691883);
        uiColorIDs.add(6216684);
        uiColorIDs.add(6741485);
        uiColorIDs.add(7266029);
        uiColorIDs.add(7790830);
        uiColorIDs.add(8315631);
        uiColorIDs.add(8840432);
        uiColorIDs.add(9299441);
        uiColorIDs.add(9824242);
        uiColorIDs.add(10349043);
        uiColorIDs.add(10873844);
        uiColorIDs.add(11398388);
        uiColorIDs.add(11923189);
        uiColorIDs.add(12447990);
        uiColorIDs.add(12972791);
        uiColorIDs.add(13497336);
        uiColorIDs.add(14022137);
        uiColorIDs.add(14546938);
        uiColorIDs.add(15071739);
        // The highest value sits at index 25 and again at index 26, where the descending half
        // begins.
        uiColorIDs.add(15596540);
        uiColorIDs.add(15596540);
        uiColorIDs.add(15071739);
        uiColorIDs.add(14546938);
        uiColorIDs.add(14022137);
        uiColorIDs.add(13497336);
        uiColorIDs.add(12972791);
        uiColorIDs.add(12447990);
        uiColorIDs.add(11923189);
        uiColorIDs.add(11398388);
        uiColorIDs.add(10873844);
        uiColorIDs.add(10349043);
        uiColorIDs.add(9824242);
        uiColorIDs.add(9299441);
        uiColorIDs.add(8840432);
        uiColorIDs.add(8315631);
        uiColorIDs.add(7790830);
        uiColorIDs.add(7266029);
        uiColorIDs.add(6741485);
        uiColorIDs.add(6216684);
        uiColorIDs.add(5691883);
        uiColorIDs.add(5167082);
        uiColorIDs.add(4642537);
        uiColorIDs.add(4117736);
        uiColorIDs.add(3592935);
        uiColorIDs.add(3068134);
        uiColorIDs.add(2609126);
        
        // The ascending half covers indices 0 to 25 as the trailing comments mark; the successive
        // values rise in steps that alternate between 512 and 768.
        lbColorIDs.add(13176848); //0
        lbColorIDs.add(13177360); //1
        lbColorIDs.add(13178128); //2
        lbColorIDs.add(13178640); //3
        lbColorIDs.add(13179408); //4
        lbColorIDs.add(13180176); //5
        lbColorIDs.add(13180688); //6
        lbColorIDs.add(13181456); //7
        lbColorIDs.add(13181968); //8
        lbColorIDs.add(13182736); //9
        lbColorIDs.add(13183504); //10
        lbColorIDs.add(13184016); //11
        lbColorIDs.add(13184784); //12
        lbColorIDs.add(13185296); //13
        lbColorIDs.add(13186064); //14
        lbColorIDs.add(13186832); //15
        lbColorIDs.add(13187344); //16
        lbColorIDs.add(13188112); //17
        lbColorIDs.add(13188624); //18
        lbColorIDs.add(13189392); //19
        lbColorIDs.add(13190160); //20
        lbColorIDs.add(13190672); //21
        lbColorIDs.add(13191440); //22
        lbColorIDs.add(13191952); //23
        lbColorIDs.add(13192720); //24
        lbColorIDs.add(13193488); //25
        // This is index 26 in the list, though its comment reads 25 because it mirrors index 25;
        // from here on index k holds the value of index 51 - k.
        lbColorIDs.add(13193488); //25
        lbColorIDs.add(13192720); //24
        lbColorIDs.add(13191952); //23
        lbColorIDs.add(13191440); //22
        lbColorIDs.add(13190672); //21
        lbColorIDs.add(13190160); //20
        lbColorIDs.add(13189392); //19
        lbColorIDs.add(13188624); //18
        lbColorIDs.add(13188112); //17
        lbColorIDs.add(13187344); //16
        lbColorIDs.add(13186832); //15
        lbColorIDs.add(13186064); //14
        lbColorIDs.add(13185296); //13
        lbColorIDs.add(13184784); //12
        lbColorIDs.add(13184016); //11
        lbColorIDs.add(13183504); //10
        lbColorIDs.add(13182736); //9
        lbColorIDs.add(13181968); //8
        lbColorIDs.add(13181456); //7
        lbColorIDs.add(13180688); //6
        lbColorIDs.add(13180176); //5
        lbColorIDs.add(13179408); //4
        lbColorIDs.add(13178640); //3
        lbColorIDs.add(13178128); //2
        lbColorIDs.add(13177360); //1
        // The lb list ends here with 52 entries, and the kaio list starts directly after it with
        // no blank line between them.
        lbColorIDs.add(13176848); //0
        // The 26 ascending values here rise in uneven steps, between 67591 and 133384 apart,
        // unlike the more regular steps in the other lists.
        kaioColorIDs.add(14357030);//0
        kaioColorIDs.add(14424621);//1
        kaioColorIDs.add(14492469);//2
        kaioColorIDs.add(14625853);//3
        kaioColorIDs.add(14693445);//4
        kaioColorIDs.add(14826829);//5
        kaioColorIDs.add(14894677);//6
        kaioColorIDs.add(15027805);//7
        kaioColorIDs.add(15095653);//8
        kaioColorIDs.add(15163501);//9
        kaioColorIDs.add(15296629);//10
        kaioColorIDs.add(15364477);//11
        kaioColorIDs.add(15497861);//12
        kaioColorIDs.add(15565453);//13
        kaioColorIDs.add(15698837);//14
        kaioColorIDs.add(15766685);//15
        kaioColorIDs.add(15899813);//16
        kaioColorIDs.add(15967661);//17
        kaioColorIDs.add(16035509);//18
        kaioColorIDs.add(16168637);//19
        kaioColorIDs.add(16236485);//20
        kaioColorIDs.add(16369869);//21
        kaioColorIDs.add(16437461);//22
        kaioColorIDs.add(16570845);//23
        kaioColorIDs.add(16638693);//24
        // The top value is added twice at indices 25 and 26, matching the other lists, so all four
        // have a doubled peak and a first and last entry that are equal.
        kaioColorIDs.add(16772077);//25
        kaioColorIDs.add(16772077);//25
        kaioColorIDs.add(16638693);//24
        kaioColorIDs.add(16570845);//23
        kaioColorIDs.add(16437461);//22
        kaioColorIDs.add(16369869);//21
        kaioColorIDs.add(16236485);//20
        kaioColorIDs.add(16168637);//19
        kaioColorIDs.add(16035509);//18
        kaioColorIDs.add(15967661);//17
        kaioColorIDs.add(15899813);//16
        kaioColorIDs.add(15766685);//15
        kaioColorIDs.add(15698837);//14
        kaioColorIDs.add(15565453);//13
        kaioColorIDs.add(15497861);//12
        kaioColorIDs.add(15364477);//11
        kaioColorIDs.add(15296629);//10
        kaioColorIDs.add(15163501);//9
        kaioColorIDs.add(15095653);//8
        kaioColorIDs.add(15027805);//7
        kaioColorIDs.add(14894677);//6
        kaioColorIDs.add(14826829);//5
        kaioColorIDs.add(14693445);//4
        kaioColorIDs.add(14625853);//3
        kaioColorIDs.add(14492469);//2
        kaioColorIDs.add(14424621);//1
        // The final add gives kaio 52 entries, the same length as the ui and lb lists, so a single
        // index computed modulo 52 stays in range for any of those three lists but not for hyp.
        kaioColorIDs.add(14357030);//0

    }
}
