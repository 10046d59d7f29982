package resetpassword;

/**
 * The screen that hosts the reset-password steps (ResetPasswordActivity); the steps reach it through
 * this type.
 */
public interface ResetPasswordView {
}
