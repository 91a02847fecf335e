// Stand-in for Fragmentation (me.yokeyword): visibility callbacks of a support fragment.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    void onSupportVisible();

    void onSupportInvisible();
}
