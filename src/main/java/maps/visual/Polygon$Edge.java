package maps.visual;

public class Polygon$Edge
{
	public int minX;
	public int minY;
	
	public int maxX;
	public int maxY;
	
	public int deltaX;
	public int deltaY;
	
	public int error;
	
	public Polygon$Edge(int minX, int minY, int maxX, int maxY) {
		this.minX = minX;
		this.minY = minY;
		
		this.maxX = maxX;
		this.maxY = maxY;
		
		deltaX = maxX - minX;
		deltaY = maxY - minY;
		
		error = 0;
	}
	
	public static Polygon$Edge addEdge(int x1, int y1, int x2, int y2) {
		Polygon$Edge e = null;

		if (y1 == y2) return e;
		
		if (y1 < y2) {
			e = new Polygon$Edge(x1, y1, x2, y2);
		} else {
			e = new Polygon$Edge(x2, y2, x1, y1);
		}
		
		return e;
	}
	
	public boolean lessThen(Polygon$Edge e) {
		if (minY < e.minY) return true;
		
		if (minY == e.minY && minX < e.minX) return true;
		
		return false;
	}
	
	public boolean lessThenX(Polygon$Edge e) {
		if (minX < e.minX) return true;
		
		return false; 
	}
	
	public String toString() {
		return "Min-Y: " + minY + " Max-Y: " + maxY + " Min-X: " + minX + " Max-X: " + maxX;
	}
}
