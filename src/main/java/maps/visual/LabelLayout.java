package maps.visual;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class LabelLayout
{
	//each position contains 4 coords such as: {polyLineX, polyLineY, labelX, labelY}
	public int capacity = 5;
	public int count = 0;
	public int[][] positions = null;
	public String[] texts = null;
	public Font font = null;

	public LabelLayout(int size, Font font)
	{
		capacity = size;
		positions = new int[capacity][4];
		texts = new String[capacity];
		count = 0;
		this.font = font;
	}

	public void add(int[] position, String label)
	{
		if(position.length != 2)
		{
			throw new IllegalStateException("Illegal dimension!");
		}
		if(count == capacity)
		{
			capacity += 5;
			int[][] tempPositions = positions;
			String[] tempTexts = texts;
			positions = new int[capacity][4];
			texts = new String[capacity];
			for(int i = 0; i < tempPositions.length;i++)
			{
				positions[i][0] = tempPositions[i][0];
				positions[i][1] = tempPositions[i][1];
				positions[i][2] = tempPositions[i][2];
				positions[i][3] = tempPositions[i][3];
				texts[i] = tempTexts[i];
			}
		}
		positions[count][0] = position[0];
		positions[count][1] = position[1];
		positions[count][2] = position[0]+10;
		positions[count][3] = position[1]-10;
		texts[count] = label;
		avoidOverlaps(count);
		count ++;
	}//end Method

	public void drawLabel(int nth, Graphics g)
	{
		g.setColor(0xFFFFFF);
		g.fillRect(positions[nth][2], positions[nth][3], font.stringWidth(texts[nth])+4,font.getHeight());
		g.setColor(0x000000);
		//draw line from point to the starting position of the label
		g.drawLine(positions[nth][0],positions[nth][1],positions[nth][2],positions[nth][3]);
		g.drawRect(positions[nth][2], positions[nth][3], font.stringWidth(texts[nth])+4,font.getHeight());
		g.drawString(texts[nth], positions[nth][2]+2, positions[nth][3],Graphics.TOP|Graphics.LEFT);
	}//end method

	public int[] getPosition(int nth)
	{
		return positions[nth];
	}//end Method

	public int size()
	{
		return count;
	}//end Method

	/** Try to avoid overlaps with already existing labels
		nth-> the number of the label
	**/
	public final void avoidOverlaps(int nth)
	{
		//moving up off one label may land on one already checked: check all again until none overlaps
		boolean moved = true;
		while(moved)
		{
			moved = false;
			for(int i = 0; i < count; i ++)
			{
				if(i!=nth)
				{
					while(overlaps(i, nth))
					{
						positions[nth][3] -= (font.getHeight()/2);
						moved = true;
					}
				}
			}
		}
	}//end Method

	/** Whether the boxes drawLabel draws (text width + 4 wide) meet **/
	private boolean overlaps(int l1, int l2)
	{
		if(positions[l1][2] <= positions[l2][2]+font.stringWidth(texts[l2])+4 &&  positions[l1][2]+font.stringWidth(texts[l1])+4>= positions[l2][2])
		{
			if(positions[l1][3] <= positions[l2][3]+font.getHeight() &&  positions[l1][3]+font.getHeight()>= positions[l2][3])
				return true;
		}
		return false;
	}//end Method


}//end class
