import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ReleaseListener extends MouseAdapter {
   private final my8 owner;

   ReleaseListener(my8 owner) {
      this.owner = owner;
   }

   /**
    * The press position is cleared on every release, even when autofire leaves mouse_p at 1.
    */
   public void mouseReleased(MouseEvent ev) {
      // reset the press position
      this.owner.posXp = 0;
      this.owner.posYp = 501;
      // with autofire on, the button stays marked as pressed
      if (this.owner.autofire == 0) {
         this.owner.mouse_p = 0;
      }

      this.owner.repaint();
   }
}
