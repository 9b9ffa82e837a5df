/*
 * Tracks the pointer while no button is held, writing the same posX and posY fields that
 * DragListener writes.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class MoveListener extends MouseMotionAdapter {
   private final my8 owner;

   MoveListener(my8 owner) {
      this.owner = owner;
   }

   public void mouseMoved(MouseEvent ev) {
      this.owner.posX = ev.getX();
      this.owner.posY = ev.getY();
      this.owner.repaint();
   }
}
