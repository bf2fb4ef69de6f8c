// Stand-in for Google Mobile Ads' ad request and its builder, which no package registry here
// serves: an empty request that the AdView stand-in ignores.
package d.d.b.a.c;

public class c_2 {
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
