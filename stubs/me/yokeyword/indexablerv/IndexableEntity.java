// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), not served: an item of an
// IndexableLayout list.
package me.yokeyword.indexablerv;

/**
 * 可索引的数据项。
 */
public interface IndexableEntity {

    /**
     * 用来排序和取索引字母的文字（如城市名、品牌名）
     */
    String getFieldIndexBy();
}
