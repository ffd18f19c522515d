/*
 * Adds a strip of buttons to a JFileChooser that jump to the MIDI database folder, refresh the
 * listing, delete the current selection and open a song-search web page. The panel listens to the
 * chooser's property changes and copies the chooser's selection into selectedFile, which the
 * delete handler reads and clears after a delete. Deleting a folder needs confirmation, and a
 * non-empty folder is removed recursively. Deleting a .gp, .ptb or .txt file removes only that
 * file. Deleting any other file also removes its hidden side files and its .ttb capture file. In
 * both file cases the delete is refused while the matching .mid is the player's current file.
 */
package com.lornetra.ui.browser;

import com.pelrivik.chord.ChordVoicings;
import com.lornetra.common.AppConfig;
import com.lornetra.ui.midi.MidiPlayer;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.net.URI;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public final class FileBrowserPanel extends JPanel
        implements ActionListener, PropertyChangeListener {

    private JButton searchButton;

    private JFileChooser fileChooser;

    /**
     * Latest selection read from the chooser on every property change. It is null after a delete
     * and may hold an empty path after a directory change; the delete handler ignores both.
     */
    private File selectedFile;

    /**
     * Registers as the chooser's property listener first, so selection tracking works before any
     * button is pressed. Each button reports a fixed action-command string, and actionPerformed
     * dispatches on it. The blank label only takes a 100 by 25 slot between Delete and Search.
     */
    public FileBrowserPanel(JFileChooser fileChooser) {
        this.fileChooser = fileChooser;
        fileChooser.addPropertyChangeListener(this);

        this.setPreferredSize(new Dimension(110, 50));

        JButton databaseButton = new JButton("Database");
        databaseButton.setPreferredSize(new Dimension(100, 25));
        databaseButton.setActionCommand("DATABASE_BUTTON");
        databaseButton.addActionListener(this);

        searchButton = new JButton("Search");
        searchButton.setPreferredSize(new Dimension(100, 25));
        searchButton.setActionCommand("SEARCH_BUTTON");
        searchButton.addActionListener(this);

        JLabel emptyLabel = new JLabel();
        emptyLabel.setPreferredSize(new Dimension(100, 25));

        JButton refreshButton = new JButton("Refresh");
        refreshButton.setPreferredSize(new Dimension(100, 25));
        refreshButton.setActionCommand("REFRESH_BUTTON");
        refreshButton.addActionListener(this);
        refreshButton.setEnabled(true);

        JButton deleteButton = new JButton("Delete");
        deleteButton.setForeground(Color.RED);
        deleteButton.setPreferredSize(new Dimension(100, 25));
        deleteButton.setActionCommand("DELETE_BUTTON");
        deleteButton.addActionListener(this);

        add(databaseButton);
        add(refreshButton);
        add(deleteButton);
        add(emptyLabel);
        add(searchButton);
    }

    @Override
    public final void actionPerformed(ActionEvent e) {

        // The target is the configured databaseFileDir with "/MidiFiles" appended, for example
        // "/data/db" becomes "/data/db/MidiFiles".
        if (e.getActionCommand().equals("DATABASE_BUTTON")) {
            File databaseDirectory = new File(
                    AppConfig.getInstance().getProperty("databaseFileDir")
                            + "/MidiFiles");
            fileChooser.setCurrentDirectory(databaseDirectory);
        } else if (e.getActionCommand().equals("REFRESH_BUTTON")) {
            // The rescan picks up files created or removed outside the chooser, and the repaint
            // shows the new listing.
            fileChooser.rescanCurrentDirectory();
            fileChooser.repaint();
        } else if (e.getActionCommand().equals("DELETE_BUTTON")) {
            // An empty path is what the chooser holds after a directory change, so it is treated
            // like no selection.
            if (selectedFile != null && !selectedFile.getPath().equals("")) {
                if (selectedFile.isDirectory()) {
                    // the application's own data folders are never deleted
                    if (selectedFile.getAbsolutePath().equals(AppConfig.getInstance().getProperty("databaseFileDir"))
                            || selectedFile.getAbsolutePath().equals(AppConfig.getInstance().getProperty("midiFilesDir"))
                            || selectedFile.getAbsolutePath().equals(AppConfig.getInstance().getProperty("tabFilesDir"))
                            || selectedFile.getAbsolutePath().equals(AppConfig.getInstance().getProperty("videoFilesDir"))) {
                        // Returns without any dialog; the match is by exact absolute-path string
                        // against the four configured folders.
                        return;
                    }

                    // list() returns null when the folder can't be read. Such a folder, like an
                    // empty one, falls through to the plain single delete below.
                    if (selectedFile.list() != null
                            && selectedFile.list().length > 0) {
                        if (JOptionPane.showConfirmDialog(
                                this,
                                "Directory is not empty, are you "
                                        + "sure want to delete "
                                        + selectedFile.getName() + " ?", null,
                                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                            // A partial failure only shows a message; the listing is still
                            // rescanned and the selection still cleared.
                            if (!ChordVoicings.deleteRecursively(selectedFile)) {
                                JOptionPane.showMessageDialog(this,
                                        "Folder can't be completely removed.",
                                        null, JOptionPane.ERROR_MESSAGE);
                            }

                            fileChooser.rescanCurrentDirectory();
                            fileChooser.repaint();
                            selectedFile = null;
                        }
                    } else {
                        if (JOptionPane.showConfirmDialog(
                                this,
                                "Are you sure you want to delete "
                                        + selectedFile.getName() + " ?", null,
                                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                            selectedFile.delete();

                            fileChooser.rescanCurrentDirectory();
                            fileChooser.repaint();
                            selectedFile = null;
                        }
                    }
                } else {
                    // Base name used to find the companion .mid and its side files, for example
                    // "song.gp5" → "song". A ".gp", ".ptb" or ".txt" must follow at least one
                    // character to match.
                    String name = null;
                    File folder = selectedFile.getParentFile();

                    // The checks run in this order, so "x.gp.txt" is cut at ".gp" and gives "x". A
                    // name starting with ".gp" has index 0 and fails the test.
                    if (selectedFile.getName().lastIndexOf(".gp") > 0) {
                        name = selectedFile.getName().substring(
                                0,
                                selectedFile.getName()
                                        .lastIndexOf(".gp"));
                    } else if (selectedFile.getName().lastIndexOf(".ptb")
                            > 0) {
                        name = selectedFile.getName().substring(
                                0,
                                selectedFile.getName().lastIndexOf(
                                        ".ptb"));
                    } else if (selectedFile.getName().lastIndexOf(".txt")
                            > 0) {
                        name = selectedFile.getName().substring(
                                0,
                                selectedFile.getName().lastIndexOf(
                                        ".txt"));
                    } else {
                        // Any other file name is cut at its last ".mid", for example "riff.mid" →
                        // "riff"; a name without ".mid" is kept whole.
                        name = selectedFile.getName().lastIndexOf(".mid") < 0
                                ? selectedFile.getName()
                                : selectedFile.getName().substring(
                                0,
                                selectedFile.getName().lastIndexOf(
                                        ".mid"));
                    }

                    // Path of the companion MIDI file, for example folder "/m" and name "song"
                    // give "/m/song.mid".
                    String newPath = folder.getPath() + File.separator + name
                            + ".mid";

                    // The comparison ignores case, so a loaded "SONG.MID" also blocks deleting
                    // "song.gp5" or "song.txt".
                    if (MidiPlayer.getInstance().getFile() != null && newPath
                            .equalsIgnoreCase(MidiPlayer
                                    .getInstance().getFile().getPath())) {
                        JOptionPane
                                .showMessageDialog(this,
                                        "File currently being played,"
                                                + " can't be deleted.", null,
                                        JOptionPane.ERROR_MESSAGE);
                    } else {
                        if (JOptionPane.showConfirmDialog(
                                this,
                                "Are you sure you want to delete "
                                        + selectedFile.getName() + " ?", null,
                                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                            File orgFr = null;
                            File orgMs = null;
                            File orgXref = null;
                            File orgTtb = null;

                            // Tab files are deleted alone, and the return skips the side-file
                            // cleanup below.
                            if (selectedFile.getName().lastIndexOf(".gp") > 0
                                    || selectedFile.getName().lastIndexOf(".ptb")
                                    > 0 || selectedFile.getName().lastIndexOf(".txt")
                                    > 0) {
                                if (selectedFile.exists()) {
                                    selectedFile.delete();

                                    fileChooser.rescanCurrentDirectory();
                                    fileChooser.repaint();
                                    selectedFile = null;
                                }

                                return;
                            }

                            // hidden side files that belong to the MIDI file
                            orgFr = new File(folder.getPath() + File.separator
                                    + "." + name + "_fr.dat");

                            if (orgFr.exists()) orgFr.delete();

                            orgMs = new File(folder.getPath() + File.separator
                                    + "." + name + "_ms.dat");

                            if (orgMs.exists()) orgMs.delete();

                            orgXref = new File(folder.getPath() + File.separator
                                    + "." + name + "_xref.dat");

                            if (orgXref.exists()) orgXref.delete();

                            orgTtb = new File(folder.getPath() + File.separator
                                    + name + ".ttb");

                            if (orgTtb.exists()) orgTtb.delete();

                            // The selected file goes last, after its side files.
                            if (selectedFile.exists()) {
                            	selectedFile.delete();
                            }

                            fileChooser.rescanCurrentDirectory();
                            fileChooser.repaint();
                            selectedFile = null;
                        }
                    }
                }
            }
        } else if (e.getActionCommand().equals("SEARCH_BUTTON")) {
            // When the player reports the trial version string, the purchase dialog replaces the
            // web search.
            if (MidiPlayer.getInstance().getVersion().equals("TRIAL_VERSION")) {

                ChordVoicings.showPurchaseDialog();
                return;
            }

            try {
                // Opens the page in the system browser. An IOException is shown as a two-line
                // error message.
                Desktop.getDesktop().browse(URI.create("http://songsearch.example/php/song_search.php"));
            } catch (IOException ex) {
                JOptionPane.showMessageDialog(this, new String[]
                                {"Failed !!!.  Can't connect to the internet.",
                                        "Make sure your computer has internet connection"},
                        null, JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    @Override
    public final void propertyChange(PropertyChangeEvent e) {
        // Runs for every property, not only selection changes, so selectedFile always mirrors the
        // chooser.
        selectedFile = fileChooser.getSelectedFile();

        String propertyName = e.getPropertyName();

        if (JFileChooser.DIRECTORY_CHANGED_PROPERTY
                .equals(propertyName)) {
            // Setting an empty file fires another property change, which re-reads the selection
            // through the line above. After a folder switch, Delete therefore does nothing until a
            // new file is picked.
            fileChooser.setSelectedFile(new File(""));
            fileChooser.rescanCurrentDirectory();
            fileChooser.repaint();
        }
    }
}
