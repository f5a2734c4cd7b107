// Stand-in for Luban's CompressionPredicate (top.zibin:Luban 1.1.8): only the members this app uses.
package top.zibin.luban;

/** Whether a path should be compressed at all. */
public interface CompressionPredicate {
    boolean apply(String path);
}
