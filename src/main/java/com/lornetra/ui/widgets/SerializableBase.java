/*
 * An empty Serializable type for the value objects that FormPanel returns and saves.
 */
package com.lornetra.ui.widgets;

import java.io.Serializable;

public class SerializableBase implements Serializable
{
}
