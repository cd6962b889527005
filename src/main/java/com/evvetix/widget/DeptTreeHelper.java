/*
 * Keeps display and selection state on a tree of department items, changing the items themselves
 * rather than building copies. flattenTree turns the roots into one list in depth-first order,
 * descending only into unfolded nodes and stamping each node with its depth. The select handlers
 * come in three families. In linked selection a click spreads down through setSelectedWithChildren
 * and back up through updateParentSelection. In independent selection one node toggles and the
 * half-checked flags are then recomputed for display. In mutual exclusion, selecting a node clears
 * its descendants and ancestors. Ancestors are found either by object identity from a root
 * (findParent) or by p_id lookup across a root list (findParentById).
 */
package com.evvetix.widget;

import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.TreeCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; apart from handleMultiSelect reading the cached root, every method
 * works only on the items passed in and those reachable through their children lists.
 */
public class DeptTreeHelper {


    /**
     * 展开树形结构并标记可见性（用于显示）
     *
     * @param treeList 树形列表
     * @return 展平后的列表
     */
    public static List<DeptTreeAllModel.DeptTreeItem> flattenTree(List<DeptTreeAllModel.DeptTreeItem> treeList) {
        // Items go in preorder, each appended before its expanded children, so a parent always
        // comes before its visible descendants in the result.
        List<DeptTreeAllModel.DeptTreeItem> result = new ArrayList<>();
        for (DeptTreeAllModel.DeptTreeItem item : treeList) {
            // Roots start at level 1, and the visible flag passed here as true is handed down
            // unchanged to every descendant that gets added.
            addItem(item, result, 1, true);
        }
        return result;
    }

    private static void addItem(DeptTreeAllModel.DeptTreeItem item,
                                List<DeptTreeAllModel.DeptTreeItem> result,
                                int level,
                                boolean visible) {
        item.setLevel(level);
        item.setVisible(visible);
        // Leaf status comes from the children_dept_num count, not from the children list, so a
        // node with a nonzero count but a null children list is still not marked a leaf.
        item.setLeaf(item.getChildren_dept_num() == 0);
        result.add(item);
        // A folded node stops the descent, so its subtree is left out and keeps its old level and
        // visible values; e.g. an unfolded root with children A (folded, two grandchildren) and B
        // yields [root(1), A(2), B(2)].
        if (item.isUnfold() && item.getChildren() != null) {
            for (DeptTreeAllModel.DeptTreeItem child : item.getChildren()) {
                addItem(child, result, level + 1, visible);
            }
        }
    }

    /**
     * 设置选中状态（递归到所有子部门）
     *
     * @param item     部门
     * @param selected 是否选中
     */
    public static void setSelectedWithChildren(DeptTreeAllModel.DeptTreeItem item, boolean selected) {
        // Cascading one value down means that afterwards no node in this subtree is half-checked
        // and all share the same select flag.
        item.setSelect(selected);
        item.setPartiallySelected(false); // 重置半选状态
        if (item.getChildren() != null) {
            for (DeptTreeAllModel.DeptTreeItem child : item.getChildren()) {
                setSelectedWithChildren(child, selected);
            }
        }
    }

    /**
     * 向上更新父部门选中状态
     *
     * @param child 子部门
     * @param root  树根节点
     */
    public static void updateParentSelection(DeptTreeAllModel.DeptTreeItem child, DeptTreeAllModel.DeptTreeItem root) {
        // findParent matches by reference starting at root's children, so if child is the root
        // itself or not in this tree, parent is null and nothing changes.
        DeptTreeAllModel.DeptTreeItem parent = findParent(root, child);
        while (parent != null) {
            boolean allChildrenSelected = true;
            boolean allChildrenUnselected = true;
            // parent was returned by findParent, which only returns a node whose children list
            // held the child, so getChildren() is non-null here.
            for (DeptTreeAllModel.DeptTreeItem sibling : parent.getChildren()) {
                // A half-checked sibling counts as not unselected, so partial state climbs upward;
                // e.g. children [selected, unselected, unselected] set neither flag and the parent
                // becomes half-checked, while [selected, selected] makes the parent selected.
                if (sibling.isSelect() || sibling.isPartiallySelected()) {
                    allChildrenUnselected = false;
                }
                if (!sibling.isSelect()) {
                    allChildrenSelected = false;
                }
            }
            if (allChildrenSelected) {
                parent.setSelect(true);
                parent.setPartiallySelected(false);
            } else if (allChildrenUnselected) {
                parent.setSelect(false);
                parent.setPartiallySelected(false);
            } else {
                parent.setSelect(false);
                parent.setPartiallySelected(true); // 半选
            }
            // Every level searches again from root, costing a full tree walk per ancestor; the
            // loop ends after root is updated, because root is nobody's child and findParent then
            // returns null.
            parent = findParent(root, parent);
        }
    }

    /**
     * 查找父部门
     *
     * @param current 当前部门
     * @param target  目标子节点
     * @return 父部门，未找到返回null
     */
    public static DeptTreeAllModel.DeptTreeItem findParent(DeptTreeAllModel.DeptTreeItem current, DeptTreeAllModel.DeptTreeItem target) {
        if (current.getChildren() == null) return null;
        for (DeptTreeAllModel.DeptTreeItem child : current.getChildren()) {
            // The match is by reference, so a separate object with the same id is not found.
            if (child == target) return current;
            DeptTreeAllModel.DeptTreeItem parent = findParent(child, target);
            if (parent != null) return parent;
        }
        return null;
    }

    /**
     * 清除所有选择状态（包括部分选中）
     *
     * @param items 部门列表
     */
    public static void clearAllSelection(List<DeptTreeAllModel.DeptTreeItem> items) {
        // Descends regardless of fold state, so hidden descendants are cleared as well.
        for (DeptTreeAllModel.DeptTreeItem item : items) {
            item.setSelect(false);
            item.setPartiallySelected(false);
            if (item.getChildren() != null) {
                clearAllSelection(item.getChildren());
            }
        }
    }

    /**
     * 处理单选(树形展开)
     *
     * @param item     点击的部门
     * @param treeList 树形列表
     */
    public static void handleSingleSelect(DeptTreeAllModel.DeptTreeItem item,
                                          List<DeptTreeAllModel.DeptTreeItem> treeList) {
        // Clearing the whole tree first leaves the clicked item as the only selected one, as long
        // as it belongs to treeList.
        clearAllSelection(treeList);
        item.setSelect(true);
        item.setPartiallySelected(false); // 确保单选状态不半选
    }

    /**
     * 处理多选（需要联动）
     *
     * @param item 点击的部门
     */
    public static void handleMultiSelect(DeptTreeAllModel.DeptTreeItem item) {
        // The toggle reads only the clicked item's own select flag; a half-checked item has select
        // false, so a click selects its whole subtree.
        boolean newSelectState = !item.isSelect();
        setSelectedWithChildren(item, newSelectState);
        // Ancestors are resolved only under the first root held by TreeCache; for an item outside
        // that tree findParent returns null and no parent changes.
        DeptTreeAllModel.DeptTreeItem root = TreeCache.getInstance().getRootTree().get(0);
        // 更新父节点状态
        updateParentSelection(item, root);
    }


    // ==================== 不联动选择的方法 ====================

    /**
     * 处理树形单选（不需要联动）
     *
     * @param clickedItem 用户点击的部门项
     * @param treeList    树形结构数据列表
     */
    public static void handleSingleSelectWithoutLinkage(
            DeptTreeAllModel.DeptTreeItem clickedItem,
            List<DeptTreeAllModel.DeptTreeItem> treeList) {
        if (clickedItem == null) {
            return;
        }
        // 取消所有部门的选择
        clearAllSelections(treeList);
        // 选择当前部门
        clickedItem.setSelect(true);
    }

    /**
     * 处理树形多选（不需要联动）
     *
     * @param clickedItem 用户点击的部门项
     * @param treeList    树形结构数据列表
     */
    public static void handleMultiSelectWithoutLinkage(
            DeptTreeAllModel.DeptTreeItem clickedItem,
            List<DeptTreeAllModel.DeptTreeItem> treeList) {
        // Only the clicked node's select flag changes; ancestors and descendants keep theirs, and
        // afterwards the half-checked flags of the whole tree are recomputed from the new
        // selection.
        if (clickedItem == null) {
            return;
        }
        // 切换选择状态
        clickedItem.setSelect(!clickedItem.isSelect());
        // 不需要联动，只更新父级的半选状态显示
        updateParentPartialStateForDisplay(treeList);
    }

    /**
     * 处理树形多选（不需要联动，包含父子互斥逻辑）
     *
     * @param clickedItem 用户点击的部门项
     * @param treeList    树形结构数据列表
     */
    public static void handleMultiSelectMutualExclusion(
            DeptTreeAllModel.DeptTreeItem clickedItem,
            List<DeptTreeAllModel.DeptTreeItem> treeList) {
        if (clickedItem == null) {
            return;
        }
        // 切换选择状态
        boolean wasSelected = clickedItem.isSelect();
        // After this, isSelect() equals !wasSelected, so the check below holds exactly when the
        // node went from unselected to selected; deselecting skips the exclusion step.
        clickedItem.setSelect(!wasSelected);
        // 如果原本未选中，现在选中了，需要处理互斥逻辑
        if (clickedItem.isSelect() && !wasSelected) {
            // 选中父级时，取消子级选择（因为父级已包含子级）
            // 选中子级时，取消父级选择（因为父级已包含子级）
            handleMutualExclusionWhenSelecting(clickedItem, treeList);
        }
        // 更新父级的半选状态显示（用于UI显示）
        updateParentPartialStateForDisplay(treeList);
    }

    /**
     * 处理选择时的互斥逻辑
     *
     * @param selectedItem 新选择的部门项
     * @param treeList     树形结构数据列表
     */
    private static void handleMutualExclusionWhenSelecting(
            DeptTreeAllModel.DeptTreeItem selectedItem,
            List<DeptTreeAllModel.DeptTreeItem> treeList) {
        // 如果选中的是父级，取消所有子级的选择
        if (hasChildren(selectedItem)) {
            // Clears select and half flags on every descendant, so the newly selected node never
            // sits alongside a selected descendant; e.g. selecting A with selected grandchild C
            // leaves only A selected.
            clearChildrenSelections(selectedItem);
        }
        // 如果选中的是子级，取消所有父级的选择
        clearParentSelections(selectedItem, treeList);
        // 同级互斥处理
        checkAndHandleSiblingExclusion(selectedItem, treeList);
    }

    /**
     * 检查是否有子级
     *
     * @param item 部门项
     * @return 是否有子级
     */
    private static boolean hasChildren(DeptTreeAllModel.DeptTreeItem item) {
        // An empty children list counts as no children, the same as null.
        return item.getChildren() != null && !item.getChildren().isEmpty();
    }

    /**
     * 同级互斥处理（当前不做任何处理）
     *
     * @param selectedItem 新选择的部门项
     * @param treeList     树形结构数据列表
     */
    private static void checkAndHandleSiblingExclusion(
            DeptTreeAllModel.DeptTreeItem selectedItem,
            List<DeptTreeAllModel.DeptTreeItem> treeList) {
    }

    /**
     * 更新所有父级的半选状态（子节点全部选中时父级也会被设为选中）
     *
     * @param treeList 树形结构数据列表
     */
    public static void updateParentPartialStateForMutualExclusion(List<DeptTreeAllModel.DeptTreeItem> treeList) {
        // 清除所有部分选中状态
        clearAllPartialSelections(treeList);
        // 重新计算所有父级的部分选中状态
        for (DeptTreeAllModel.DeptTreeItem item : treeList) {
            // Only roots with children are recomputed; childless roots keep the partial flag just
            // cleared and their select flag untouched.
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                updateItemPartialStateForMutualExclusion(item);
            }
        }
    }

    /**
     * 递归更新节点及其所有子节点的状态（用于互斥选择）
     *
     * @param item 部门项
     */
    private static void updateItemPartialStateForMutualExclusion(DeptTreeAllModel.DeptTreeItem item) {
        // hasSelectedChild looks at every depth while areAllChildrenSelected looks only at direct
        // children; a leaf gives false and true, so it lands in the final branch.
        boolean hasSelectedChild = hasSelectedChild(item);
        boolean allChildrenSelected = areAllChildrenSelected(item);
        // 根据子节点的选中情况设置当前项状态
        if (hasSelectedChild && !allChildrenSelected) {
            // 有子节点被选中，但不是全部，不显示部分选中
            item.setPartiallySelected(false);
        } else if (allChildrenSelected && hasSelectedChild) {
            // 所有子节点都被选中，显示为选中
            item.setSelect(true);
            // This is the only branch that changes select, and it only ever sets it to true when
            // every direct child is already selected.
            item.setPartiallySelected(false);
        } else if (hasSelectedChild) {
            // 有子节点被选中（某些情况），显示为部分选中
            item.setPartiallySelected(true);
        } else {
            // 没有子节点被选中
            item.setPartiallySelected(false);
        }
        // 递归更新所有子节点的半选状态
        if (item.getChildren() != null && !item.getChildren().isEmpty()) {
            for (DeptTreeAllModel.DeptTreeItem child : item.getChildren()) {
                // A parent is judged before its children are updated, so a promotion lower down is
                // not seen above in the same pass; e.g. A→B→[C, D] with C and D selected promotes
                // B, but A stays unselected.
                updateItemPartialStateForMutualExclusion(child);
            }
        }
    }

    /**
     * 清除所有部分选中状态
     *
     * @param treeList 树形结构数据列表
     */
    private static void clearAllPartialSelections(List<DeptTreeAllModel.DeptTreeItem> treeList) {
        // Resets half flags at every depth, whatever the fold state.
        for (DeptTreeAllModel.DeptTreeItem item : treeList) {
            item.setPartiallySelected(false);
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                clearAllPartialSelections(item.getChildren());
            }
        }
    }

    /**
     * 清除父级的所有子级选择
     *
     * @param parent 父级部门项
     */
    private static void clearChildrenSelections(DeptTreeAllModel.DeptTreeItem parent) {
        // Recursion reaches every descendant, not only direct children, and the parent's own flags
        // are left as they are.
        if (parent.getChildren() != null) {
            for (DeptTreeAllModel.DeptTreeItem child : parent.getChildren()) {
                child.setSelect(false);
                child.setPartiallySelected(false);
                // 递归清除子级的子级
                clearChildrenSelections(child);
            }
        }
    }

    /**
     * 清除子级的所有父级选择
     *
     * @param item     子级部门项
     * @param treeList 树形结构数据列表
     */
    private static void clearParentSelections(DeptTreeAllModel.DeptTreeItem item,
                                              List<DeptTreeAllModel.DeptTreeItem> treeList) {
        // A p_id of 0 marks a top-level node; ancestors are then found by id across treeList, so
        // this works on any root list without needing the same object references.
        if (item.getP_id() == 0) {
            return; // 没有父级
        }
        // 逐级向上查找并清除所有父级
        DeptTreeAllModel.DeptTreeItem parent = findParentById(item.getP_id(), treeList);
        while (parent != null) {
            parent.setSelect(false);
            parent.setPartiallySelected(false);
            if (parent.getP_id() == 0) {
                break; // 已到达顶层
            }
            // Each step searches again from the roots; the walk stops at a top-level node or when
            // an id is not found.
            parent = findParentById(parent.getP_id(), treeList);
        }
    }

    /**
     * 根据父级ID查找部门
     *
     * @param parentId 父级ID
     * @param treeList 树形结构数据列表
     * @return 父级部门项，如果未找到返回null
     */
    private static DeptTreeAllModel.DeptTreeItem findParentById(int parentId,
                                                                List<DeptTreeAllModel.DeptTreeItem> treeList) {
        // Depth-first preorder search, so if ids repeat, the first match in traversal order is
        // returned.
        for (DeptTreeAllModel.DeptTreeItem item : treeList) {
            if (item.getId() == parentId) {
                return item;
            }
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                DeptTreeAllModel.DeptTreeItem found = findParentById(parentId, item.getChildren());
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ==================== 不联动选择的方法 ====================

    /**
     * 处理树形多选（不需要联动）
     *
     * @param clickedItem 用户点击的部门项
     * @param treeList    树形结构数据列表
     */
    public static void handleMultiSelectIndependent(DeptTreeAllModel.DeptTreeItem clickedItem,
                                                    List<DeptTreeAllModel.DeptTreeItem> treeList) {
        // Same steps as handleMultiSelectWithoutLinkage: one node toggles and the half-checked
        // flags are recomputed across the tree.
        if (clickedItem == null) {
            return;
        }
        // 切换选择状态
        clickedItem.setSelect(!clickedItem.isSelect());
        // 不需要联动，只更新父级的半选状态显示
        updateParentPartialStateForDisplay(treeList);
    }

    /**
     * 处理树形单选（不需要联动）
     *
     * @param clickedItem 用户点击的部门项
     * @param treeList    树形结构数据列表
     */
    public static void handleSingleSelectIndependent(DeptTreeAllModel.DeptTreeItem clickedItem,
                                                     List<DeptTreeAllModel.DeptTreeItem> treeList) {
        // Same steps as handleSingleSelectWithoutLinkage; the clicked item is not checked for
        // membership in treeList.
        if (clickedItem == null) {
            return;
        }
        // 取消所有部门的选择
        clearAllSelections(treeList);
        // 选择当前部门
        clickedItem.setSelect(true);
    }

    /**
     * 清除所有部门的选择状态
     *
     * @param treeList 树形结构数据列表
     */
    public static void clearAllSelections(List<DeptTreeAllModel.DeptTreeItem> treeList) {
        // Walks every depth regardless of fold state, resetting both select and half flags.
        for (DeptTreeAllModel.DeptTreeItem item : treeList) {
            item.setSelect(false);
            item.setPartiallySelected(false);
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                clearAllSelections(item.getChildren());
            }
        }
    }


    /**
     * Recomputes only the half-checked flag and never select: a node is half-checked when some
     * descendant at any depth is selected but not every direct child is; e.g. children [A
     * selected, B not] gives half, [A, B both selected] gives none, and an unselected child with a
     * selected grandchild gives half.
     */
    public static void updateParentPartialStateForDisplay(List<DeptTreeAllModel.DeptTreeItem> treeList) {
        for (DeptTreeAllModel.DeptTreeItem item : treeList) {
            boolean hasSelectedChild = hasSelectedChild(item);
            boolean allChildrenSelected = areAllChildrenSelected(item);
            // 如果当前项有子节点被选中，但不是全部，显示为部分选中
            if (hasSelectedChild && !allChildrenSelected) {
                item.setPartiallySelected(true);
            } else {
                item.setPartiallySelected(false);
            }
            // 递归处理所有子节点
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                updateParentPartialStateForDisplay(item.getChildren());
            }
        }
    }

    /**
     * 检查节点是否有子节点被选中（包括直接子节点和更深层级）
     *
     * @param item 部门项
     * @return 是否有子节点被选中
     */
    private static boolean hasSelectedChild(DeptTreeAllModel.DeptTreeItem item) {
        if (item.getChildren() == null || item.getChildren().isEmpty()) {
            return false;
        }
        for (DeptTreeAllModel.DeptTreeItem child : item.getChildren()) {
            // Returns on the first hit, and the recursion means a selected grandchild under an
            // unselected child still counts.
            if (child.isSelect() || hasSelectedChild(child)) {
                return true; // 找到任何被选中的子节点
            }
        }
        return false;
    }

    /**
     * 检查节点的直接子节点是否都被选中
     *
     * @param item 部门项
     * @return 如果所有直接子节点都被选中，返回true；否则返回false
     */
    private static boolean areAllChildrenSelected(DeptTreeAllModel.DeptTreeItem item) {
        if (item.getChildren() == null || item.getChildren().isEmpty()) {
            // With no children the check holds vacuously, so callers pair it with
            // hasSelectedChild, which returns false here.
            return true; // 没有子节点，认为"所有子节点都被选中"
        }
        for (DeptTreeAllModel.DeptTreeItem child : item.getChildren()) {
            if (!child.isSelect()) {
                return false; // 找到未选中的子节点，返回false
            }
        }
        return true; // 直接子节点都被选中
    }


    /**
     * 清除子部门选择状态
     *
     * @param item 部门项
     */
    public static void clearChildrenSelect(DeptTreeAllModel.DeptTreeItem item) {
        // A null item or a null children list is ignored; the item's own flags stay unchanged.
        if (item != null && item.getChildren() != null) {
            for (DeptTreeAllModel.DeptTreeItem child : item.getChildren()) {
                child.setSelect(false);
                child.setPartiallySelected(false);
                // 递归清除子部门
                clearChildrenSelect(child);
            }
        }
    }

    /**
     * 更新父级部门选择状态
     *
     * @param item      当前部门项
     * @param rootList  根部门列表
     */
    public static void updateParentState(DeptTreeAllModel.DeptTreeItem item, List<DeptTreeAllModel.DeptTreeItem> rootList) {
        // Roots that don't contain the item change nothing, since findParent returns null for
        // them.
        if (item == null || rootList == null || rootList.isEmpty()) {
            return;
        }
        // 在每个根部门下查找父级部门并更新状态
        for (DeptTreeAllModel.DeptTreeItem root : rootList) {
            updateParentSelection(item, root);
        }
    }
}
