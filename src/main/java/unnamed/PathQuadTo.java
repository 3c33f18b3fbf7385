/*
 * Holds one quadratic path segment as two immutable points and passes 1 to i42's constructor.
 * Equality, hashing and text form are all built from the four coordinates.
 */
package unnamed;

public final class PathQuadTo extends i42 {

   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;


   public PathQuadTo(float x1, float y1, float x2, float y2) {
      super(1);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }


   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PathQuadTo)) {
         return false;
      } else {
         PathQuadTo that = (PathQuadTo)other;
         // Float.compare is used instead of ==, so NaN equals NaN while 0.0f and -0.0f are
         // unequal. This matches Float.hashCode, so equal segments always get equal hashes.
         if(Float.compare(this.x1, that.x1) != 0) {
            return false;
         } else if(Float.compare(this.y1, that.y1) != 0) {
            return false;
         } else if(Float.compare(this.x2, that.x2) != 0) {
            return false;
         } else {
            return Float.compare(this.y2, that.y2) == 0;
         }
      }
   }

   public int hashCode() {
      // Folds the coordinates in order x1, y1, x2, y2, multiplying by 31 through bb0.b.
      return Float.hashCode(this.y2) + bb0.b(this.x2, bb0.b(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
   }


   public String toString() {
      // Produces text such as "QuadTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0" before su.j appends y2 and
      // ')'.
      StringBuilder builder = new StringBuilder("QuadTo(x1=");
      builder.append(this.x1);
      builder.append(", y1=");
      builder.append(this.y1);
      builder.append(", x2=");
      builder.append(this.x2);
      builder.append(", y2=");
      return su.j(builder, this.y2, ')');
   }
}
