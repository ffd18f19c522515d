/*
 * Assembles the settings dialog body: a tree on the left and, on the right, the panel held by the
 * selected leaf, inside a split pane. The root holds the template branch from a new
 * TemplateRegistry, followed by channel, MIDI, tab and marker settings pages. valueChanged swaps
 * in the selected panel and refreshes it; treeNodesChanged passes tree renames on to the template
 * panel. The key and mouse handlers reach the package-private tree, treeModel and splitPane fields
 * directly, and mode chooses which page is selected when the dialog opens.
 */
package com.lornetra.ui.playsettings;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import com.lornetra.ui.widgets.TreeValueNode;

public final class TemplateTreePanel extends JPanel
        implements TreeModelListener, TreeSelectionListener {
    /**
     * Package-private so TreeKeyHandler and TreeMouseHandler can select, insert, remove and edit
     * nodes.
     */
    JTree tree;
    JSplitPane splitPane;
    DefaultTreeModel treeModel;
    private TreeValueNode rootNode;
    private int mode;

    public TemplateTreePanel(int mode) {
        super(new BorderLayout());
        this.mode = mode;
        this.setPreferredSize(new Dimension(650, 500));
        rootNode = new TreeValueNode("");
        treeModel = new DefaultTreeModel(rootNode);
        treeModel.addTreeModelListener(this);

        // Created before the settings panels, so TemplateRegistry.getInstance refers to this tree
        // whenever the tab panel lists template names.
        TemplateRegistry templateRegistry = new TemplateRegistry();
        TreeValueNode channelNode = new TreeValueNode();
        channelNode.setValue(new ChannelSettingsPanel("Channel Settings"));
        TreeValueNode midiNode = new TreeValueNode();
        midiNode.setValue(new SongSettingsPanel("Midi Settings"));
        TreeValueNode tabNode = new TreeValueNode();
        tabNode.setValue(new TabSettingsPanel("Tab Settings"));
        TreeValueNode markerNode = new TreeValueNode();
        markerNode.setValue(new MarkerSettingsPanel("Marker Settings"));
        // The template branch is added first, which makes it row 0 and the first child used for
        // the initial right-hand pane.
        rootNode.add(templateRegistry.getTree());
        rootNode.add(channelNode);
        rootNode.add(midiNode);
        rootNode.add(tabNode);
        rootNode.add(markerNode);
        tree = new JTree(treeModel);
        tree.setEditable(false);
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tree.addTreeSelectionListener(this);
        // Selecting the template branch fires valueChanged, but non-leaf nodes are ignored there,
        // so the right pane is set explicitly below.
        tree.setSelectionRow(0);
        TreeMouseHandler mouseHandler = new TreeMouseHandler(this);
        tree.addMouseListener(mouseHandler);
        TreeKeyHandler keyHandler = new TreeKeyHandler(this);
        tree.addKeyListener(keyHandler);

        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        splitPane.setLeftComponent(new JScrollPane(tree));

        JPanel panel = (JPanel) (((TreeValueNode) rootNode.getFirstChild()).getValue());
        splitPane.setRightComponent(new JScrollPane(panel));
        add(splitPane);
        // Modes 1 through 4 all open on the MIDI settings page and mode 5 opens on the markers
        // page; any other value keeps row 0. Each selection goes through valueChanged, which swaps
        // in and refreshes the page.
        switch (this.mode) {
            case 1:
                TreePath path = new TreePath(midiNode.getPath());
                tree.setSelectionPath(path);
                tree.scrollPathToVisible(path);
                break;
            case 2:
                path = new TreePath(midiNode.getPath());
                tree.setSelectionPath(path);
                tree.scrollPathToVisible(path);
                break;
            case 3:
                path = new TreePath(midiNode.getPath());
                tree.setSelectionPath(path);
                tree.scrollPathToVisible(path);
                break;
            case 4:
                path = new TreePath(midiNode.getPath());
                tree.setSelectionPath(path);
                tree.scrollPathToVisible(path);
                break;
            case 5:
                path = new TreePath(markerNode.getPath());
                tree.setSelectionPath(path);
                tree.scrollPathToVisible(path);
                break;
        }
    }

    /**
     * displaying panel node information
     */
    @Override
    public final void valueChanged(TreeSelectionEvent e) {
        // The selection model allows one node at a time, so the last selected component is the
        // only selected node, or null when the selection is cleared.
        TreeValueNode node = (TreeValueNode) tree.getLastSelectedPathComponent();
        if (node == null) {
            return;
        }
        tree.setEditable(false);
        // Only leaves carry panels, so clicking a branch leaves the right pane unchanged.
        if (node.isLeaf()) {
            JPanel panel = (JPanel) node.getValue();
            splitPane.setRightComponent(new JScrollPane((JPanel) node.getValue()));
            if (panel instanceof TabTemplatePanel) {
                // Editing is enabled only while a template panel is shown, so renames, and the
                // cast in treeNodesChanged, apply only to template nodes.
                tree.setEditable(true);
            } else if (panel instanceof SongSettingsPanel) {
                // These pages are refreshed each time they are shown, so their lists reflect the
                // current song, channels and template names.
                SongSettingsPanel.getInstance().refreshTransposeBox();
                SongSettingsPanel.getInstance().rebuildChannelBox();
                SongSettingsPanel.getInstance().reloadValues();
            } else if (panel instanceof TabSettingsPanel) {
                TabSettingsPanel.getInstance().refreshTemplateNames();
            } else if (panel instanceof MarkerSettingsPanel) {
                MarkerSettingsPanel.getInstance().rebuildChannelBox();
                MarkerSettingsPanel.getInstance().reloadValues();
            }
        }
    }

    /**
     * Collects the panels held by the leaf nodes of the tree.
     *
     * @return collection of panels
     */
    public final ArrayList getPanels() {
        return collectPanels(rootNode);
    }

    /**
     * Collects the values of leaf children, recursing into child nodes that have children of their
     * own.
     */
    private ArrayList collectPanels(TreeValueNode node) {
        ArrayList children = new ArrayList();
        int cc = node.getChildCount();
        for (int i = 0; i < cc; i++) {
            TreeValueNode c = (TreeValueNode) node.getChildAt(i);
            if (c.isLeaf()) {
                children.add(c.getValue());
            } else {
                children = collectPanels(c);
            }
        }
        return children;
    }

    /**
     * rename specified tablature node.
     */
    @Override
    public final void treeNodesChanged(TreeModelEvent treeModelEvent) {
        // A rename edits the selected node in place, so its new user object is passed on as the
        // key of its TabTemplatePanel.
        TreeValueNode node = (TreeValueNode) tree.getLastSelectedPathComponent();
        String newName = (String) node.getUserObject();
        TabTemplatePanel panel = (TabTemplatePanel) node.getValue();
        panel.setTemplateKey(newName);
    }

    /**
     * Inserts and removals need no action here; TreeKeyHandler updates the right pane and the
     * selection itself.
     */
    @Override
    public final void treeNodesInserted(TreeModelEvent e) {
    }

    @Override
    public final void treeNodesRemoved(TreeModelEvent e) {
    }

    @Override
    public final void treeStructureChanged(TreeModelEvent e) {
    }
}
