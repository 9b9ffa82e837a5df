/*
 * On a press, stores its position in posXp and posYp and sets mouse_p to 1; ReleaseListener later
 * resets them.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressListener extends MouseAdapter {
   private final my8 owner;

   PressListener(my8 owner) {
      this.owner = owner;
   }

   public void mousePressed(MouseEvent ev) {
      this.owner.posXp = ev.getX();
      this.owner.posYp = ev.getY();
      this.owner.mouse_p = 1;
      this.owner.repaint();
   }
}
