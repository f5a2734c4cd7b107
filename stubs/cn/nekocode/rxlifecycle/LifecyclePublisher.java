// Stand-in for nekocode RxLifecycle's LifecyclePublisher (com.github.nekocode:RxLifecycle): only the members this app uses.
package cn.nekocode.rxlifecycle;

/**
 * A source of lifecycle events for objects that are no Activity or Fragment.
 */
public class LifecyclePublisher {
}
