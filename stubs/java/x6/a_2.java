// Stand-in for Firebase encoders' EncoderConfig (R8-renamed in the app; the encoders library is not in the build): where encoders are registered.
package x6;

public interface a_2 {
}
