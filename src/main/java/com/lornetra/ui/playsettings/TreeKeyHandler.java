/*
 * Turns key presses in the settings tree into template edits: Insert adds a new template and opens
 * its name for editing, and Delete removes a template leaf. Nodes whose parent is the root are
 * never added to or removed, so the settings pages stay fixed. The handler works through the
 * package-private tree, model and split pane of the TemplateTreePanel given to its constructor.
 */
package com.lornetra.ui.playsettings;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TabTemplate;
import com.lornetra.ui.widgets.TreeValueNode;

final class TreeKeyHandler extends KeyAdapter {
    private TemplateTreePanel panel;

    TreeKeyHandler(TemplateTreePanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_INSERT) {
            TreeValueNode target = (TreeValueNode) panel.tree.getLastSelectedPathComponent();
            // if node has valid selection
            if (target != null && !target.isRoot()) {
                // A selected branch receives the new node itself, while a selected leaf hands the
                // new node to its parent.
                TreeValueNode parentNode = target;
                // a selected leaf adds to its parent
                if (target.isLeaf()) {
                    parentNode = (TreeValueNode) target.getParent();
                }
                // When the parent is the root, the selection is one of the settings pages, and
                // nothing is added.
                if (!parentNode.isRoot()) {
                    // add a new child to selected node (parent == selected, if selected is not a parent)
                    String templateName = "New Template " + parentNode.getChildCount();
                    TreeValueNode node = new TreeValueNode(templateName);
                    panel.treeModel.insertNodeInto(node, parentNode, parentNode.getChildCount());
                    TabTemplate template = new TabTemplate();
                    MidiPlayer.getInstance();
                    // The template number is set to the current size of the player's instrument
                    // list.
                    template.setTemplateNum(MidiPlayer.getInstruments().size());
                    template.setTemplateKey(templateName);
                    node.setValue(new TabTemplatePanel(templateName));
                    // The new panel is shown at once, since it is unknown whether the selection
                    // change below fires valueChanged.
                    panel.splitPane.setRightComponent(new JScrollPane((JPanel) node.getValue()));
                    TreePath tp = new TreePath(panel.treeModel.getPathToRoot(node));
                    panel.tree.scrollPathToVisible(tp);
                    panel.tree.setSelectionPath(tp);
                    // Opens in-place editing of the name; committing the edit fires
                    // treeNodesChanged, which copies the name into the panel.
                    panel.tree.startEditingAtPath(tp);
                }
            }
        } else if (e.getKeyCode() == KeyEvent.VK_DELETE) {
            TreeValueNode target = (TreeValueNode) panel.tree.getLastSelectedPathComponent();
            // Only a template leaf (not a settings page under the root) with a previous sibling is
            // deleted, so the first child of each parent always stays.
            if (target != null && target.isLeaf() && target.getPreviousSibling() != null
                    && !((TreeValueNode) target.getParent()).isRoot()) {
                // Past the check above, the node and its parent are non-null and a previous
                // sibling exists, so the fallback to the parent is not reached here.
                TreeValueNode selectedNode = target;
                if (selectedNode != null) {
                    TreeValueNode parent = (TreeValueNode) selectedNode.getParent();
                    if (parent != null) {
                        TreeValueNode nextNode = (TreeValueNode) selectedNode.getPreviousSibling();
                        if (nextNode == null) {
                            nextNode = parent;
                        }
                        // Selection moves to the previous sibling before the removal, so the tree
                        // still has a selected node afterwards.
                        TreeNode[] nodes = panel.treeModel.getPathToRoot(nextNode);
                        TreePath selPath = new TreePath(nodes);
                        panel.tree.scrollPathToVisible(selPath);
                        panel.tree.setSelectionPath(selPath);
                        panel.treeModel.removeNodeFromParent(selectedNode);
                    }
                }
            }
        }
    }
}
