/*
 * Tracks the pointer while a button is held, storing its coordinates on the owner and then
 * repainting it.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragListener extends MouseMotionAdapter {
   private final my8 owner;

   DragListener(my8 owner) {
      this.owner = owner;
   }

   public void mouseDragged(MouseEvent ev) {
      this.owner.posX = ev.getX();
      this.owner.posY = ev.getY();
      this.owner.repaint();
   }
}
