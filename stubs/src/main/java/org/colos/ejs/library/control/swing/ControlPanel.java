/*
 * Stand-in for the simulation library's panel element, written for this project: a JPanel that
 * holds other elements by layout and position.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/** A panel of the view. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  /** Returns the JPanel. */
  public Object getObject() {
    return panel;
  }

  protected void addChild(ControlElement child, String position) {
    addTo(panel, child, position);
  }

  protected void apply(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(toLayout(value));
    else if ("size".equals(property)) {
      panel.setPreferredSize(new Dimension(toInts(value)[0], toInts(value)[1]));
    }
    if ("borderType".equals(property) && "LOWERED_ETCHED".equals(value)) {
      panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    }
  }
}
