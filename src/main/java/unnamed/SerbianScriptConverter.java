/*
 * Converts Serbian text between Cyrillic and Latin script using static lookup tables built once
 * when the class loads. Cyrillic-to-Latin goes one character at a time through cyrillicToLatin.
 * Latin-to-Cyrillic first tries the two-letter spellings in wordPairs and otherwise falls back to
 * latinToCyrillic, a reverse table derived in a static block from the one-letter entries of
 * cyrillicToLatin. Static initializers run in source order, so that derivation must stay below the
 * cyrillicToLatin block it reads. The class also holds a lowercase word table and two patterns for
 * word-level matching.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declared abstract and given only static members, so it is not instantiated directly and is used
 * through its tables and two conversion methods.
 */
public abstract class SerbianScriptConverter {

    /**
     * Raw map keyed by a Character for each Cyrillic letter, with its Latin spelling as a String
     * value, as the casts in transliterateToLatin assume. Most values are one letter, but six are
     * two letters: the upper and lower case of the letters spelled Lj, Nj and Dž. That is why
     * latinToCyrillic cannot be a plain inversion of this map.
     */
    public static final Map cyrillicToLatin;

    static {
        cyrillicToLatin = eo1.L(new g22[]{
                new g22('\u0410', "A"),
                new g22('\u0411', "B"),
                new g22('\u0412', "V"),
                new g22('\u0413', "G"),
                new g22('\u0414', "D"),
                new g22('\u0402', "Đ"),
                new g22('\u0415', "E"),
                new g22('\u0416', "Ž"),
                new g22('\u0417', "Z"),
                new g22('\u0418', "I"),
                new g22('\u0408', "J"),
                new g22('\u041a', "K"),
                new g22('\u041b', "L"),
                new g22('\u0409', "Lj"),
                new g22('\u041c', "M"),
                new g22('\u041d', "N"),
                new g22('\u040a', "Nj"),
                new g22('\u041e', "O"),
                new g22('\u041f', "P"),
                new g22('\u0420', "R"),
                new g22('\u0421', "S"),
                new g22('\u0422', "T"),
                new g22('\u040b', "Ć"),
                new g22('\u0423', "U"),
                new g22('\u0424', "F"),
                new g22('\u0425', "H"),
                new g22('\u0426', "C"),
                new g22('\u0427', "Č"),
                new g22('\u040f', "Dž"),
                new g22('\u0428', "Š"),
                new g22('\u0430', "a"),
                new g22('\u0431', "b"),
                new g22('\u0432', "v"),
                new g22('\u0433', "g"),
                new g22('\u0434', "d"),
                new g22('\u0452', "đ"),
                new g22('\u0435', "e"),
                new g22('\u0436', "ž"),
                new g22('\u0437', "z"),
                new g22('\u0438', "i"),
                new g22('\u0458', "j"),
                new g22('\u043a', "k"),
                new g22('\u043b', "l"),
                new g22('\u0459', "lj"),
                new g22('\u043c', "m"),
                new g22('\u043d', "n"),
                new g22('\u045a', "nj"),
                new g22('\u043e', "o"),
                new g22('\u043f', "p"),
                new g22('\u0440', "r"),
                new g22('\u0441', "s"),
                new g22('\u0442', "t"),
                new g22('\u045b', "ć"),
                new g22('\u0443', "u"),
                new g22('\u0444', "f"),
                new g22('\u0445', "h"),
                new g22('\u0446', "c"),
                new g22('\u0447', "č"),
                new g22('\u045f', "dž"),
                new g22('\u0448', "š")
        });
    }

    // Latin digraphs that map to a single Cyrillic letter; checked before single letters
    public static final List wordPairs;

    static {
        // Each pair holds the Latin digraph in a and the Cyrillic string in b. None of the nine is
        // a prefix of another, so at any position at most one can match. startsWith is
        // case-sensitive, so only the casings listed here merge: "Lj" and "LJ" do, but "lJ"
        // becomes two separate letters.
        wordPairs = xb0.H(new g22[]{
                new g22("Lj", "\u0409"),
                new g22("LJ", "\u0409"),
                new g22("lj", "\u0459"),
                new g22("Nj", "\u040a"),
                new g22("NJ", "\u040a"),
                new g22("nj", "\u045a"),
                new g22("Dž", "\u040f"),
                new g22("DŽ", "\u040f"),
                new g22("dž", "\u045f")
        });
    }

    /**
     * Maps a Latin char to a Cyrillic Character and holds only letters whose Latin form is a
     * single char; the three digraph letters are reached solely through wordPairs.
     */
    public static final LinkedHashMap latinToCyrillic;

    static {
        LinkedHashMap temp = new LinkedHashMap<>();
        // Keeps only the one-char Latin values and drops the six two-letter entries, so the 60
        // entries of the table leave 54.
        for (Map.Entry entry : (Set<Map.Entry>) cyrillicToLatin.entrySet()) {
            String latin = (String) entry.getValue();
            if (latin.length() == 1) {
                temp.put(entry.getKey(), entry.getValue());
            }
        }

        // Reverse the single-letter entries: Latin char -> Cyrillic char
        Iterable entries = (Iterable) temp.entrySet();
        // The initial capacity is computed from the filtered entries through eo1.K and r10.j0 and
        // floored at 16 on the next line; it only sizes the map and does not change its contents.
        int capacity = eo1.K(r10.j0(entries));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap reversed = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Character key = (Character) entry.getKey();
            // Swaps key and value. charAt(0) is the whole Latin value here because only length-1
            // values survived the filter. The one-letter Latin values in the table are all
            // distinct, so no entry overwrites another: "Ž", for example, maps back to exactly one
            // Cyrillic letter.
            reversed.put(((String) entry.getValue()).charAt(0), key);
        }
        latinToCyrillic = reversed;
    }

    /**
     * Pairs of lowercase words, where the key is an ijekavian or regional spelling (e.g.
     * "mlijeko", "kruh", "tjedan") and the value is its ekavian Serbian form ("mleko", "hleb",
     * "nedelja"). Some pairs map a word to itself, such as "desno". Keys are whole inflected
     * forms, so "rijeka", "rijeke" and "rijeku" are separate entries.
     */
    public static final Map serbianWords = eo1.L(new g22[]{
            new g22("gdje", "gde"),
            new g22("ovdje", "ovde"),
            new g22("ondje", "onde"),
            new g22("negdje", "negde"),
            new g22("nigdje", "nigde"),
            new g22("prije", "pre"),
            new g22("poslije", "posle"),
            new g22("uvijek", "uvek"),
            new g22("zauvijek", "zauvek"),
            new g22("vrijeme", "vreme"),
            new g22("vremena", "vremena"),
            new g22("mlijeko", "mleko"),
            new g22("mlijeka", "mleka"),
            new g22("lijep", "lep"),
            new g22("lijepo", "lepo"),
            new g22("lijepa", "lepa"),
            new g22("lijepi", "lepi"),
            new g22("dijete", "dete"),
            new g22("djeca", "deca"),
            new g22("djece", "dece"),
            new g22("djecu", "decu"),
            new g22("cijena", "cena"),
            new g22("cijene", "cene"),
            new g22("cijenu", "cenu"),
            new g22("bijelo", "belo"),
            new g22("bijela", "bela"),
            new g22("bijeli", "beli"),
            new g22("rijeka", "reka"),
            new g22("rijeke", "reke"),
            new g22("rijeku", "reku"),
            new g22("svijet", "svet"),
            new g22("svijeta", "sveta"),
            new g22("mjesto", "mesto"),
            new g22("mjesta", "mesta"),
            new g22("mjesec", "mesec"),
            new g22("mjeseca", "meseca"),
            new g22("mjesto", "mesto"),
            new g22("lijevo", "levo"),
            new g22("lijevi", "levi"),
            new g22("desno", "desno"),
            new g22("sjever", "sever"),
            new g22("zapad", "zapad"),
            new g22("riječ", "reč"),
            new g22("riječi", "reči"),
            new g22("vjerojatno", "verovatno"),
            new g22("vjerujem", "verujem"),
            new g22("vjeruj", "veruj"),
            new g22("trebati", "trebati"),
            new g22("htjeti", "hteti"),
            new g22("htio", "hteo"),
            new g22("htjela", "htela"),
            new g22("želio", "želeo"),
            new g22("željela", "želela"),
            new g22("vidio", "video"),
            new g22("vidjela", "videla"),
            new g22("razumio", "razumeo"),
            new g22("razumjela", "razumela"),
            new g22("volio", "voleo"),
            new g22("voljela", "volela"),
            new g22("sjedni", "sedni"),
            new g22("sjediti", "sedeti"),
            new g22("sjedi", "sedi"),
            new g22("lijek", "lek"),
            new g22("lijekove", "lekove"),
            new g22("lijekovi", "lekovi"),
            new g22("liječnik", "lekar"),
            new g22("liječnika", "lekara"),
            new g22("ljekarna", "apoteka"),
            new g22("ljekarne", "apoteke"),
            new g22("ljekarnu", "apoteku"),
            new g22("promjena", "promena"),
            new g22("zamjena", "zamena"),
            new g22("obavijest", "obaveštenje"),
            new g22("ponedjeljak", "ponedeljak"),
            new g22("ponedjeljka", "ponedeljka"),
            new g22("ponedjeljkom", "ponedeljkom"),
            new g22("srijeda", "sreda"),
            new g22("srijedu", "sredu"),
            new g22("srijede", "srede"),
            new g22("srijedom", "sredom"),
            new g22("nedjelja", "nedelja"),
            new g22("nedjelju", "nedelju"),
            new g22("nedjelje", "nedelje"),
            new g22("nedjeljom", "nedeljom"),
            new g22("dvije", "dve"),
            new g22("pjesma", "pesma"),
            new g22("snijeg", "sneg"),
            new g22("zvijezda", "zvezda"),
            new g22("doručak", "doručak"),
            new g22("večera", "večera"),
            new g22("ručak", "ručak"),
            new g22("tko", "ko"),
            new g22("što", "šta"),
            new g22("nešto", "nešto"),
            new g22("jučer", "juče"),
            new g22("tisuća", "hiljada"),
            new g22("tisuće", "hiljade"),
            new g22("tisuću", "hiljadu"),
            new g22("kruh", "hleb"),
            new g22("kruha", "hleba"),
            new g22("tjedan", "nedelja"),
            new g22("tjedna", "nedelje"),
            new g22("tjedno", "nedeljno"),
            new g22("kava", "kafa"),
            new g22("kave", "kafe"),
            new g22("kavu", "kafu"),
            new g22("vlak", "voz"),
            new g22("vlaka", "voza"),
            new g22("vlakom", "vozom"),
            new g22("kolodvor", "stanica"),
            new g22("kolodvora", "stanice"),
            new g22("zrakoplov", "avion"),
            new g22("zrakoplova", "aviona"),
            new g22("zračna", "vazdušna"),
            new g22("zračnoj", "vazdušnoj"),
            new g22("glazba", "muzika"),
            new g22("glazbu", "muziku"),
            new g22("točno", "tačno"),
            new g22("točan", "tačan"),
            new g22("sretan", "srećan"),
            new g22("sretno", "srećno"),
            new g22("sretna", "srećna"),
            new g22("obitelj", "porodica"),
            new g22("obitelji", "porodice"),
            new g22("rajčica", "paradajz"),
            new g22("mrkva", "šargarepa"),
            new g22("krumpir", "krompir"),
            new g22("juha", "supa"),
            new g22("juhu", "supu"),
            new g22("sol", "so"),
            new g22("ocat", "sirće"),
            new g22("žlica", "kašika"),
            new g22("žlicu", "kašiku"),
            new g22("vilica", "viljuška"),
            new g22("vilicu", "viljušku"),
            new g22("tanjur", "tanjir"),
            new g22("boca", "flaša"),
            new g22("bocu", "flašu"),
            new g22("dućan", "prodavnica"),
            new g22("trgovina", "prodavnica"),
            new g22("trgovini", "prodavnici"),
            new g22("blagajna", "kasa"),
            new g22("blagajni", "kasi"),
            new g22("euro", "evro"),
            new g22("eura", "evra"),
            new g22("eure", "evre"),
            new g22("posto", "odsto"),
            new g22("kat", "sprat"),
            new g22("katu", "spratu"),
            new g22("dizalo", "lift"),
            new g22("autocesta", "autoput"),
            new g22("cesta", "put"),
            new g22("cesti", "putu"),
            new g22("oprostite", "izvinite"),
            new g22("oprosti", "izvini"),
            new g22("ispričavam", "izvinjavam"),
            new g22("siječanj", "januar"),
            new g22("veljača", "februar"),
            new g22("ožujak", "mart"),
            new g22("travanj", "april"),
            new g22("svibanj", "maj"),
            new g22("lipanj", "jun"),
            new g22("srpanj", "jul"),
            new g22("kolovoz", "avgust"),
            new g22("rujan", "septembar"),
            new g22("listopad", "oktobar"),
            new g22("studeni", "novembar"),
            new g22("prosinac", "decembar"),
            new g22("uopće", "uopšte"),
            new g22("općenito", "uopšteno"),
            new g22("opća", "opšta"),
            new g22("zahvaljujem", "zahvaljujem"),
            new g22("molim", "molim"),
            new g22("sigurnosni", "bezbednosni"),
            new g22("sigurnost", "bezbednost"),
            new g22("računalo", "računar"),
            new g22("zrak", "vazduh"),
            new g22("zraka", "vazduha")
    });

    /**
     * Pattern text matching a word that ends in one of the listed consonants followed by "jeti",
     * with the consonant captured in group 1. "htjeti" matches with group 1 "t"; dropping the "j"
     * gives "hteti", which is the value the word table holds for it.
     */
    public static final ne2 verbPattern = new ne2("([dtlnrvžsc])jeti$");

    /**
     * Pattern text for a run of one or more Unicode letters, so in "Ko je?" the runs are "Ko" and
     * "je", and the space and question mark are left out.
     */
    public static final ne2 letterPattern = new ne2("\\p{L}+");

    /**
     * Builds the result left to right with index i. A null text throws NullPointerException at the
     * first length call, and an empty text returns an empty string.
     */
    public static String transliterateToCyrillic(String text) {
        StringBuilder result = new StringBuilder(text.length());
        int i = 0;

        // The label lets a digraph match skip the single-letter step and restart the scan at the
        // new position.
        outer:
        while (i < text.length()) {
            for (g22 pair : (List<g22>) wordPairs) {
                String latin = (String) pair.a;
                String cyrillic = (String) pair.b;
                // Trace for "Ljubav": at i = 0 "Lj" matches, its Cyrillic letter is appended and i
                // jumps to 2. The remaining four letters each go through the single-char lookup,
                // giving five Cyrillic letters from six Latin chars.
                if (text.startsWith(latin, i)) {
                    result.append(cyrillic);
                    i += latin.length();
                    continue outer;
                }
            }

            char current = text.charAt(i);
            // The char is autoboxed to Character for the lookup. Characters with no entry come
            // back null, such as digits, punctuation, spaces, text already in Cyrillic, or Latin
            // letters absent from the table like "q".
            Character mapped = (Character) latinToCyrillic.get(current);
            if (mapped != null) {
                current = mapped;
            }

            // Either the mapped Cyrillic letter or the original char is appended, so unmapped
            // characters pass through unchanged, and i advances by exactly one on this path.
            result.append(current);
            i++;
        }

        return result.toString();
    }

    /**
     * Output can be longer than the input because six letters expand to two chars, so the builder
     * capacity is only a starting size.
     */
    public static String transliterateToLatin(String text) {
        StringBuilder result = new StringBuilder(text.length());
        int length = text.length();

        for (int i = 0; i < length; i++) {
            char current = text.charAt(i);
            // The char is autoboxed to match the Character keys, and a miss yields null.
            Object latin = (String) cyrillicToLatin.get(current);
            if (latin == null) {
                // On a miss the original char is kept as a boxed Character. append(Object) then
                // writes its string form, so Latin text, digits and punctuation pass through
                // unchanged.
                latin = current;
            }

            // Round-trip example: "LJUBAV" becomes Cyrillic text starting with the capital Lj
            // letter, which maps back to "Lj", so converting back yields "LjUBAV" rather than the
            // original casing.
            result.append(latin);
        }

        return result.toString();
    }
}
