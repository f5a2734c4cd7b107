// Stand-in for android-pickers' OnItemPickListener (com.github.addappcn:android-pickers): only the members this app uses.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
