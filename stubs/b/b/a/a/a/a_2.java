// Stand-in for a text library's line converter, under its shrunk name; no served package
// provides it.
package b.b.a.a.a;

public interface a_2 {
    /** Converts one line. */
    CharSequence a(String line);
}
