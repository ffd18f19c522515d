/*
 * Holds one guitar tab template: a tuning name, its MIDI note numbers, a time signature, a tempo,
 * per-string line markers and the symbols used for tab techniques. Every field starts with a
 * six-string standard-tuning default, so the no-argument constructor gives a usable template. The
 * string constructor and toString use the same '^'-separated key=value format in opposite
 * directions, so a template can be saved as text and rebuilt. A null value is written as the word
 * null and read back as null. getMidiNoteValues turns the comma list of note numbers into ints,
 * which the tuner uses to set what each play button sounds.
 */
package com.lornetra.ui.midi;

import com.lornetra.notation.TabNotation;
import com.lornetra.ui.widgets.SerializableBase;

import java.util.StringTokenizer;

/**
 * TabTemplate to support tuning, midiNotes, timeSignature, and tab notations
 */
public final class TabTemplate extends SerializableBase {
    /** variables for a tab template*/
    private int templateNum = 0;
    /**
     * These are the default identifier and display name; the tabTemplateKey and tabTemplateName
     * entries of a source string replace them.
     */
    private String templateKey = "Noise Standard - [EADBGE]";
    private String templateName = "Noise Standard - [EADBGE]";
    /**
     * Tuning letters run from the lowest string up; the tuner's combo box shows this text,
     * trimmed, as one entry per loaded template.
     */
    private String tuning = "EADGBE";
    /**
     * Comma list of MIDI note numbers in the same low-to-high order as tuning, so index 0 is the
     * lowest string; getMidiNoteValues parses it.
     */
    private String midiNotes = "40,45,50,55,59,64";
    private String timeSignature = "4/4";
    private int tempoInBPM = 60;
    private String timeUnit = "-";
    private String tempoBar = "|";
    /**
     * Each string's marker list is comma separated; first through sixth run from the high E string
     * down to the low E string, as the leading letters show.
     */
    private String firstString = "E:,E-,E||,E|,||,|";
    private String secondString = "B:,B-,B||,B|,||,|";
    private String thirdString = "G:,G-,G||,G|,||,|";
    private String fourthString = "D:,D-,D||,D|,||,|";
    private String fifthString = "A:,A-,A||,A|,||,|";
    private String sixthString = "E:,E-,E||,E|,||,|";
    /**
     * The technique symbols start as the text of the matching TabNotation constants, and a source
     * string can override each one by name.
     */
    private String bend = String.valueOf(TabNotation.BEND);
    private String openHarmonic = String.valueOf(TabNotation.OPEN_HARMONIC);
    private String closeHarmonic = String.valueOf(TabNotation.CLOSE_HARMONIC);
    private String damp = String.valueOf(TabNotation.DAMP);
    private String hammerOn = String.valueOf(TabNotation.HAMMER_ON);
    private String pullOff = String.valueOf(TabNotation.PULL_OFF);
    private String release = String.valueOf(TabNotation.RELEASE);
    private String rightHandTap = String.valueOf(TabNotation.RIGHT_HAND_TAP);
    private String slideDown = String.valueOf(TabNotation.SLIDE_DOWN);
    private String slideUp = String.valueOf(TabNotation.SLIDE_UP);
    private String vibrato1 = String.valueOf(TabNotation.VIBRATO1);
    private String vibrato2 = String.valueOf(TabNotation.VIBRATO2);

    /**
     * Raw text the template was parsed from; it stays null when the no-argument constructor is
     * used.
     */
    private String source;

    /**Constructor: init default values*/
    public TabTemplate() {
    }
    
    /**Constructor: source is a list of key=value pairs separated by '^'*/
    public TabTemplate(String src) {
    	source = src;
    	StringTokenizer st1, st2;
        // Splitting on '^' gives one key=value token per property; StringTokenizer skips empty
        // tokens, so a doubled or trailing '^' adds nothing.
        st1 = new StringTokenizer(source, "^");
        while (st1.hasMoreTokens()) {
            String prop = st1.nextToken();
            // A second tokenizer on '=' separates key from value; anything after a second '=' is
            // dropped, so "tuning=A=B" sets tuning to A.
            st2 = new StringTokenizer(prop, "=");
            if (st2.hasMoreTokens()){
	            String key = st2.nextToken();
	            // A pair with no value, such as "tuning=", yields only the key token and is
	            // skipped, leaving the field at its current value.
	            if (st2.hasMoreElements()){
	            	String value = st2.nextToken();
	            	// Reverses toString, which writes a null field as the literal word null.
	            	if (value.equals("null")) value = null;
	            	// Keys must match exactly, case included, and unknown keys are ignored. When a
	            	// key repeats, the last occurrence wins because each match calls the setter
	            	// again. The two numeric keys go through Integer.parseInt, which throws
	            	// NumberFormatException on non-numeric text, including a null from the line
	            	// above.
	            	if (key.equals("tabTemplateNum")) setTemplateNum(Integer.parseInt(value));
	            	else if (key.equals("tabTemplateKey")) setTemplateKey(value);
	            	else if (key.equals("tabTemplateName")) setTemplateName(value);
	            	else if (key.equals("tuning")) setTuning(value);
	            	else if (key.equals("midiNotes")) setMidiNotes(value);
	            	else if (key.equals("timeSignature")) setTimeSignature(value);
	            	else if (key.equals("tempoInBPM")) setTempoInBPM(Integer.parseInt(value));
	            	else if (key.equals("timeUnitInd")) setTimeUnit(value);
	            	else if (key.equals("tempoBarInd")) setTempoBar(value);
	            	else if (key.equals("firstStringInd")) setFirstString(value);
	            	else if (key.equals("secondStringInd")) setSecondString(value);
	            	else if (key.equals("thirdStringInd")) setThirdString(value);
	            	else if (key.equals("fourthStringInd")) setFourthString(value);
	            	else if (key.equals("fifthStringInd")) setFifthString(value);
	            	else if (key.equals("sixthStringInd")) setSixthString(value);
	            	else if (key.equals("bend")) setBend(value);
	            	else if (key.equals("openHarmonic")) setOpenHarmonic(value);
	            	else if (key.equals("closeHarmonic")) setCloseHarmonic(value);
	            	else if (key.equals("damp")) setDamp(value);
	            	else if (key.equals("hammerOn")) setHammerOn(value);
	            	else if (key.equals("pullOff")) setPullOff(value);
	            	else if (key.equals("release")) setRelease(value);
	            	else if (key.equals("rightHandTap")) setRightHandTap(value);
	            	else if (key.equals("slideDown")) setSlideDown(value);
	            	else if (key.equals("slideUp")) setSlideUp(value);
	            	else if (key.equals("vibrato1")) setVibrato1(value);
	            	else if (key.equals("vibrato2")) setVibrato2(value);
	            }
            }
        }
    }

    /**All properties as key=value pairs separated by '^'*/
    @Override
    public final String toString(){
    	// Writes the fields in a fixed order under the same key names the constructor reads, so
    	// new TabTemplate(t.toString()) rebuilds t's values. A value containing '^' or '=' would
    	// be split differently on the way back.
    	StringBuffer sb = new StringBuffer();
    	// Ints are appended as decimal text that parseInt reads back, and a null String field is
    	// appended as null.
    	sb.append("tabTemplateNum=" + templateNum + "^");
    	sb.append("tabTemplateKey=" + templateKey + "^");
    	sb.append("tabTemplateName=" + templateName + "^");
    	sb.append("tuning=" + tuning + "^");
    	sb.append("midiNotes=" + midiNotes + "^");
    	sb.append("timeSignature=" + timeSignature + "^");
    	sb.append("tempoInBPM=" + tempoInBPM + "^");
    	sb.append("timeUnitInd=" + timeUnit + "^");
    	sb.append("tempoBarInd=" + tempoBar + "^");
    	sb.append("firstStringInd=" + firstString + "^");
    	sb.append("secondStringInd=" + secondString + "^");
    	sb.append("thirdStringInd=" + thirdString + "^");
    	sb.append("fourthStringInd=" + fourthString + "^");
    	sb.append("fifthStringInd=" + fifthString + "^");
    	sb.append("sixthStringInd=" + sixthString + "^");
    	sb.append("bend=" + bend + "^");
    	sb.append("openHarmonic=" + openHarmonic + "^");
    	sb.append("closeHarmonic=" + closeHarmonic + "^");
    	sb.append("damp=" + damp + "^");
    	sb.append("hammerOn=" + hammerOn + "^");
    	sb.append("pullOff=" + pullOff + "^");
    	sb.append("release=" + release + "^");
    	sb.append("rightHandTap=" + rightHandTap + "^");
    	sb.append("slideDown=" + slideDown + "^");
    	sb.append("slideUp=" + slideUp + "^");
    	sb.append("vibrato1=" + vibrato1 + "^");
    	// The last pair has no trailing '^'; the constructor would accept it either way.
    	sb.append("vibrato2=" + vibrato2);
    	return sb.toString();
    }
    
    /**templateKey as identifier*/
    public final String getTemplateKey() { return templateKey; }
	public final void setTemplateKey(String templateKey) { this.templateKey = templateKey; }

	/**Template Name*/
	public final void setTemplateName(String templateName) { this.templateName = templateName; }
	public final String getTemplateName() { return templateName; }
	
	/**
	 * Tuning is only stored; setting it does not change midiNotes, so callers must keep the two in
	 * step.
	 */
	public final void setTuning(String tuning) { this.tuning = tuning; }
	public final String getTuning(){ return tuning; }

	public final void setTimeSignature(String timeSignature) { this.timeSignature = timeSignature; }
	public final String getTimeSignature() { return timeSignature; }
	
	public final void setTempoInBPM(int tempoInBPM) { this.tempoInBPM = tempoInBPM; }
	public final int getTempoInBPM() { return tempoInBPM; }
	
	public final void setTimeUnit(String timeUnit) { this.timeUnit = timeUnit; }
	public final String getTimeUnit(){ return timeUnit; }
	
	/**Tempo Bar indicator*/
	public final void setTempoBar(String tempoBar) { this.tempoBar = tempoBar; }
	public final String getTempoBar() { return tempoBar; }
	
	/**string notation line indicators*/
	public final String getFirstString() { return firstString; }
	public final void setFirstString(String firstString) { this.firstString = firstString; }

	public final void setSecondString(String secondString) { this.secondString = secondString; }
	public final String getSecondString() {	return secondString; }

	public final void setThirdString(String thirdString) { this.thirdString = thirdString; }
	public final String getThirdString() { return thirdString; }
	
	public final void setFourthString(String fourthString) { this.fourthString = fourthString; }
	public final String getFourthString() { return fourthString; }

	public final void setFifthString(String fifthString) { this.fifthString = fifthString; }
	public final String getFifthString() { return fifthString; }

	public final void setSixthString(String sixthString) { this.sixthString = sixthString; }
	public final String getSixthString() { return sixthString;	}
	
	public final void setBend(String bend) { this.bend = bend; }
	public final String getBend() {	return bend; }
	
	public final void setOpenHarmonic(String openHarmonic) { this.openHarmonic = openHarmonic; }
	public final String getOpenHarmonic() {	return openHarmonic; }

	public final void setCloseHarmonic(String closeHarmonic) { this.closeHarmonic = closeHarmonic; }
	public final String getCloseHarmonic() { return closeHarmonic; }

	public final void setDamp(String damp) { this.damp = damp; }
	public final String getDamp() {	return damp; }

	public final void setHammerOn(String hammerOn) { this.hammerOn = hammerOn; }
	public final String getHammerOn() {	return hammerOn;	}

	public final void setPullOff(String pullOff) { this.pullOff = pullOff; }
	public final String getPullOff() {	return pullOff; }

	public final void setRelease(String release) { this.release = release; }
	public final String getRelease() { return release; }

	public final void setRightHandTap(String rightHandTap) {	this.rightHandTap = rightHandTap; }
	public final String getRightHandTap() { return rightHandTap; }

	public final void setSlideDown(String slideDown) { this.slideDown = slideDown; }
	public final String getSlideDown() { return slideDown; }

	public final void setSlideUp(String slideUp) {	this.slideUp = slideUp; }
	public final String getSlideUp() { return slideUp;	}

	public final void setVibrato1(String vibrato1) { this.vibrato1 = vibrato1; }
	public final String getVibrato1() { return vibrato1; }

	public final void setVibrato2(String vibrato2) { this.vibrato2 = vibrato2; }
	public final String getVibrato2() {	return vibrato2; }

	public final void setTemplateNum(int templateNum) { this.templateNum = templateNum; }
	public final int getTemplateNum() { return templateNum; }
	
	/**Midi notes in string format for displaying purposes*/
	public final String getMidiNotes() { return midiNotes; }
	
	/**Midi notes in integer values from the guitar tab templates*/
	public final int[] getMidiNoteValues() {
		// For the default "40,45,50,55,59,64" the split gives six entries and the loop returns
		// {40, 45, 50, 55, 59, 64}. split does not trim, so "40, 45" makes parseInt throw
		// NumberFormatException on " 45", and a null midiNotes throws NullPointerException here.
		String[] noteValues = midiNotes.split(",");
		int[] values = new int[noteValues.length];
		for (int value = 0; value < noteValues.length; value++){
			values[value] = Integer.parseInt(noteValues[value]);
		}
		// A fresh array is built on each call, so a caller that changes it does not alter
		// midiNotes.
		return values;
	}
	
	/**midiNotes as comma separated midi note numbers, e.g. 40,45,50,55,59,64*/
	public final void setMidiNotes(String midiNotes) { this.midiNotes = midiNotes; }
	
}
