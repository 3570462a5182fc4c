/*
 * Mutable holder for a page request's index, size and token and the error code and message of its
 * result; the token starts non-null.
 */
package unnamed;

public class PagingInfo {
   public int pageIndex;
   public int pageSize;
   public String token;
   public int errorCode;
   public String errorMessage;

   public PagingInfo() {
      // The other fields keep Java defaults: zero for the ints and null for errorMessage.
      this.token = "";
   }

   public void setPageIndex(int pageIndex) {
      this.pageIndex = pageIndex;
   }

   public void setPageSize(int pageSize) {
      this.pageSize = pageSize;
   }

   public void setToken(String token) {
      this.token = token;
   }

   public void setErrorCode(int errorCode) {
      this.errorCode = errorCode;
   }

   public void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }
}
