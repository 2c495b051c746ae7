package com.selletra.explosivesplus;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.FontRenderer;
import unnamed.apn;

/**
 * Text box of the config screens. The screen passes it the keys typed while it is focused, and
 * every mouse click, which focuses it when the click falls inside it. Backspace (key 14) takes
 * the last character; other printable characters are added up to the maximum length.
 */
public class ExplosivesPlusGuiTextField
{
	private final FontRenderer fontRenderer;
	private final int xPos;
	private final int yPos;
	private final int width;
	private final int height;
	private String text;
	private int maxStringLength = 32;
	private int cursorCounter;
	public boolean isFocused;

	public ExplosivesPlusGuiTextField(apn parent, FontRenderer fontRenderer, int x, int y, int width, int height, String text)
	{
		this.fontRenderer = fontRenderer;
		this.xPos = x;
		this.yPos = y;
		this.width = width;
		this.height = height;
		this.text = text;
	}

	public String getText()
	{
		return text;
	}

	public void setMaxStringLength(int length)
	{
		maxStringLength = length;
		if (text.length() > length) text = text.substring(0, length);
	}

	public void textboxKeyTyped(char typed, int keyCode)
	{
		if (!isFocused) return;
		if (keyCode == Keyboard.KEY_BACK)
		{
			if (text.length() > 0) text = text.substring(0, text.length() - 1);
		}
		else if (typed >= ' ' && typed != 127 && text.length() < maxStringLength)
		{
			text += typed;
		}
	}

	public void mouseClicked(int mouseX, int mouseY, int mouseButton)
	{
		isFocused = mouseX >= xPos && mouseX < xPos + width && mouseY >= yPos && mouseY < yPos + height;
	}

	public void updateCursorCounter()
	{
		cursorCounter++;
	}

	/**
	 * Draws the box, a light border around black, and the text, with a blinking cursor while
	 * focused.
	 */
	public void drawTextBox()
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(0.63F, 0.63F, 0.63F, 1.0F);
		rect(xPos - 1, yPos - 1, xPos + width + 1, yPos + height + 1);
		GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
		rect(xPos, yPos, xPos + width, yPos + height);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		fontRenderer.b(text + (isFocused && cursorCounter / 6 % 2 == 0 ? "_" : ""), xPos + 4, yPos + (height - 8) / 2, 0xE0E0E0);
	}

	private void rect(int left, int top, int right, int bottom)
	{
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2i(left, bottom);
		GL11.glVertex2i(right, bottom);
		GL11.glVertex2i(right, top);
		GL11.glVertex2i(left, top);
		GL11.glEnd();
	}
}
